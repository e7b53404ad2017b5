package app.network.api;

import dagger.internal.Factory;

/**
 * Supplies a new TokenInterceptor on each call; the singleton holder shares only this factory.
 */
public final class ResponseFactoryProvider implements Factory {

    public static final class SingletonHolder {
        public static final ResponseFactoryProvider INSTANCE = new ResponseFactoryProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new TokenInterceptor();
    }
}
