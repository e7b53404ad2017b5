package app.api.client;

/**
 * Makes the token that authenticates one request URL; empty when the request cannot be signed.
 */
public interface TokenGenerator {

    /**
     * url is the full request URL, query included. A null or empty result leaves the request
     * unsigned.
     */
    String generateToken(String url);
}
