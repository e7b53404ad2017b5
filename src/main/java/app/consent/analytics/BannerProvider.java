package app.consent.analytics;

import app.consent.data.storage.UserConsentDataStorage;
import app.consent.di.cache.ConsentTypeProvider;
import app.di.bindings.c2.ConsentLogger;
import app.flag.stream.FlagSource;
import app.fragment.sync.FragmentAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerProvider implements Factory {
    public final Provider<ConsentLogger> bannerFactory;
    public final Provider<ConsentTypeProvider> cacheProvider;
    public final Provider<UserConsentDataStorage> categoryRepositoryProvider;
    public final Provider<FragmentAction> consentModule;
    public final Provider<FlagSource> bannerStateProvider;

    /**
     * Parameter names describe the roles and field names differ; the order here is the one passed
     * to ConsentEventLogger in get.
     */
    public BannerProvider(Provider<ConsentLogger> consentBannerFactoryProvider, Provider<ConsentTypeProvider> consentTypeCacheProvider, Provider<UserConsentDataStorage> categoryRepositoryProvider, Provider<FragmentAction> consentModuleProvider, Provider<FlagSource> consentBannerStateProvider) {
        this.bannerFactory = consentBannerFactoryProvider;
        this.cacheProvider = consentTypeCacheProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.consentModule = consentModuleProvider;
        this.bannerStateProvider = consentBannerStateProvider;
    }

    @Override
    public java.lang.Object get() {
        // All five dependencies are resolved on each call, in constructor order, and handed over
        // in the same order.
        return new ConsentEventLogger(this.bannerFactory.get(), this.cacheProvider.get(), this.categoryRepositoryProvider.get(), this.consentModule.get(), this.bannerStateProvider.get());
    }
}
