/*
 * Creates TokenInterceptor objects for the graph. Because the raw Factory type is implemented, get
 * returns Object and callers must cast; the factory itself has no fields.
 */
package app.network.api;

import dagger.internal.Factory;

/**
 * Supplies a new TokenInterceptor on each call; the singleton holder shares only this factory.
 */
public final class TokenInterceptor_Factory implements Factory {

    public static final class SingletonHolder {
        public static final TokenInterceptor_Factory INSTANCE = new TokenInterceptor_Factory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new TokenInterceptor();
    }
}
