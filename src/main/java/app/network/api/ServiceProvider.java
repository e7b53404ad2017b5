package app.network.api;

/**
 * Creates the Retrofit services of the news portal on one shared client.
 */
public interface ServiceProvider {

    <T> T getService(Class<T> service);
}
