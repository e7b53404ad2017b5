package app.network.api;

import dagger.internal.Factory;

/**
 * Supplies a new EncodingInterceptor on each call; the singleton holder shares only this factory.
 */
public final class RequestFactoryProvider implements Factory {

    public static final class SingletonHolder {
        public static final RequestFactoryProvider INSTANCE = new RequestFactoryProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new EncodingInterceptor();
    }
}
