package app.base;

/**
 * Base URLs are plain static fields, so any code can change them at runtime; the location lookup
 * uses HTTP, not HTTPS.
 */
public final class AppConstants {
    // Base URLs of the push and location servers: settings, so that tests and the start can point them elsewhere.
    public static String pushUserBaseUrl = "https://push.example/";
    public static String pushClickBaseUrl = "https://pushes.example/";
    public static String locationBaseUrl = "http://ip-api.com/";
}
