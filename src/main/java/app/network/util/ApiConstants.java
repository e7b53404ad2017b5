package app.network.util;

/**
 * Module of the news portal services. The base URL comes from the system property
 * "livescores.news.url", so runs and tests can point the services at another host; the production
 * address is the default. It is read again as the object graph makes this module, so each graph
 * takes the setting as it is then.
 */
public class ApiConstants {

    public static String BASE_URL = baseUrl();

    public ApiConstants() {
        BASE_URL = baseUrl();
    }

    private static String baseUrl() {
        return System.getProperty("livescores.news.url", "https://api.newsportal.example/");
    }
}
