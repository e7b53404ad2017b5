package app.api.client;

/**
 * Secret key that requests to the feed service are signed with.
 */
public interface KeyProvider {

    /**
     * Read for every token. Null or empty means requests go unsigned.
     */
    String getKey();
}
