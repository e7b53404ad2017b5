/*
 * Creates ConsentEventLogger objects for Dagger. The constructor only stores five providers, and
 * each get() call resolves all of them and builds a new logger from the results. Nothing is
 * cached, so two calls give two loggers, and a provider that throws makes that get() call throw
 * before any logger exists.
 */
package app.consent.analytics;

import app.consent.data.storage.UserConsentDataStorage;
import app.consent.di.cache.ConsentTypeProvider;
import app.di.bindings.c2.ConsentLogger;
import app.flag.stream.FlagSource;
import app.fragment.sync.FragmentAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentEventLogger_Factory implements Factory {
    /**
     * Providers are stored unresolved, so constructing this factory never creates any of the
     * logger's dependencies; the first lookup happens inside get().
     */
    public final Provider<ConsentLogger> consentLoggerProvider;
    public final Provider<ConsentTypeProvider> consentTypeProviderProvider;
    public final Provider<UserConsentDataStorage> userConsentDataStorageProvider;
    public final Provider<FragmentAction> fragmentActionProvider;
    public final Provider<FlagSource> flagSourceProvider;

    /**
     * The order here is the one passed to ConsentEventLogger in get.
     */
    public ConsentEventLogger_Factory(Provider<ConsentLogger> consentLoggerProvider, Provider<ConsentTypeProvider> consentTypeProviderProvider, Provider<UserConsentDataStorage> userConsentDataStorageProvider, Provider<FragmentAction> fragmentActionProvider, Provider<FlagSource> flagSourceProvider) {
        this.consentLoggerProvider = consentLoggerProvider;
        this.consentTypeProviderProvider = consentTypeProviderProvider;
        this.userConsentDataStorageProvider = userConsentDataStorageProvider;
        this.fragmentActionProvider = fragmentActionProvider;
        this.flagSourceProvider = flagSourceProvider;
    }

    @Override
    public java.lang.Object get() {
        // All five dependencies are resolved on each call, in constructor order, and handed over
        // in the same order.
        return new ConsentEventLogger(this.consentLoggerProvider.get(), this.consentTypeProviderProvider.get(), this.userConsentDataStorageProvider.get(), this.fragmentActionProvider.get(), this.flagSourceProvider.get());
    }
}
