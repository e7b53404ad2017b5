package app.api.client;

/**
 * Builds the Retrofit service for an API interface (the DI modules' services come from it).
 */
public interface ServiceFactory {
    <T> T create(Class<T> service);
}
