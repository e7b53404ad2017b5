package app.network.util;

/**
 * Module of the news portal services. The base URL comes from the system property
 * "livescores.news.url", so runs and tests can point the services at another host; the production
 * address is the default. It is read each time a client or page address is made, so a graph built
 * after the setting changed reaches the new host.
 */
public class ApiConstants {

    public static String baseUrl() {
        return System.getProperty("livescores.news.url", "https://api.newsportal.example/");
    }
}
