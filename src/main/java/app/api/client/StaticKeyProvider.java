package app.api.client;

/**
 * Key given to the process as the system property "livescores.feed.key"; empty when none is set,
 * and then requests go out unsigned.
 */
public class StaticKeyProvider implements KeyProvider {

    @Override
    public String getKey() {
        // Read on each call, so a property set later takes effect at once.
        return System.getProperty("livescores.feed.key", "");
    }
}
