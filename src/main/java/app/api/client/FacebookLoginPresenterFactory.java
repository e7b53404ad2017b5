package app.api.client;

import app.time.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UrlSigner from a key provider and a time provider; the field names do not reflect those
 * types.
 */
public final class FacebookLoginPresenterFactory implements Factory {
    public final Provider<KeyProvider> callbackProvider;
    public final Provider<TimeProvider> repositoryProvider;

    public FacebookLoginPresenterFactory(Provider<KeyProvider> callbackProvider, Provider<TimeProvider> repositoryProvider) {
        this.callbackProvider = callbackProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new UrlSigner(this.callbackProvider.get(), this.repositoryProvider.get());
    }
}
