/*
 * Supplies UrlSigner from a KeyProvider and a TimeProvider, both read from their providers at each
 * get(), key provider first.
 */
package app.api.client;

import app.time.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UrlSigner from a key provider and a time provider.
 */
public final class UrlSigner_Factory implements Factory {
    public final Provider<KeyProvider> keyProviderProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public UrlSigner_Factory(Provider<KeyProvider> keyProviderProvider, Provider<TimeProvider> timeProviderProvider) {
        this.keyProviderProvider = keyProviderProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public Object get() {
        // Neither value is cached here, so a signer built later gets whatever key and time sources
        // the providers return then.
        return new UrlSigner(this.keyProviderProvider.get(), this.timeProviderProvider.get());
    }
}
