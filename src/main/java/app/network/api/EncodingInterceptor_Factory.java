/*
 * Creates EncodingInterceptor objects for the graph. Because the raw Factory type is implemented,
 * get returns Object and callers must cast it. The factory holds no fields.
 */
package app.network.api;

import dagger.internal.Factory;

/**
 * Supplies a new EncodingInterceptor on each call; the singleton holder shares only this factory.
 */
public final class EncodingInterceptor_Factory implements Factory {

    public static final class SingletonHolder {
        public static final EncodingInterceptor_Factory INSTANCE = new EncodingInterceptor_Factory();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new EncodingInterceptor();
    }
}
