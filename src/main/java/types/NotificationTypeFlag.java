/*
 * The aliases create no constants; values() lists seven, and STATUS.name() returns "FORECAST".
 */
package types;

// Push topics, by their plain names. The reporters' EVENT and STATUS go to GENERAL and FORECAST.
public enum NotificationTypeFlag {
    MENU, FORECAST, GENERAL, SESSION, ALERTS, ALL, PING;

    public static final NotificationTypeFlag EVENT = GENERAL;
    public static final NotificationTypeFlag STATUS = FORECAST;
}
