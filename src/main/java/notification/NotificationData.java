/*
 * All fields are static, so there is one shared set of values and each new message overwrites the
 * previous one's.
 */
package notification;

// Fields of one push message, copied from it again when its image has loaded and read then.
public class NotificationData {
    public static String title;
    public static String body;
    public static String imageUrl;
    public static String storeLink;
    public static String info;
    public static String type;
    public static String infoExtra;
    public static String forecastExtra;
}
