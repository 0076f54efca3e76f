/*
 * EVENT and STATUS are extra names for existing instances: values() lists five constants, and
 * EVENT.name() is "NOTIFICATION_INFO".
 */
package types;

// The screen a push opens. The reporters' EVENT and STATUS are the info and forecast pushes.
public enum NotificationType {
    EXPERT_FORECAST, GOOGLE_PLAY, NOTIFICATION_INFO, MENU, PING;

    public static final NotificationType EVENT = NOTIFICATION_INFO;
    public static final NotificationType STATUS = EXPERT_FORECAST;
}
