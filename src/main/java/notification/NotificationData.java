package notification;

// Fields of the last push message, read when its image has loaded.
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
