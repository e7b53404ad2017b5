package app.network.util;

/**
 * Module of the news portal services. The base URL comes from the system property
 * "livescores.news.url" as it is when asked, so runs and tests can point the services at another
 * host; the production address is the default.
 */
public class ApiConstants {

    public static String baseUrl() {
        // Read on every call. RetrofitServiceProvider reads it once when it is built, so set the
        // property before that.
        return System.getProperty("livescores.news.url", "https://api.newsportal.example/");
    }
}
