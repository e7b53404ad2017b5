package app.api.client;

/**
 * Base URL of the feed service that the API client is built on.
 */
public interface EndpointProvider {

    /**
     * Read only when the API client is built; later changes are not picked up.
     */
    String getEndpoint();
}
