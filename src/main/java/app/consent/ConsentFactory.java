package app.consent;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import app.consent.config.OneTrustConfig;
import app.consent.data.launch.ConsentLaunchManager;
import app.consent.data.storage.UserConsentDataStorage;
import app.consent.navigation.ConsentLauncher;
import app.config3.ConfigHolder;
import app.ads2.PreferencesContract;
import app.logging.PageAdListener;
import app.setup.ConfigInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OneTrustConsentFeature on each get; field names differ from the types they hold, so
 * go by the generic type.
 */
public final class ConsentFactory implements Factory {
    public final Provider<OTPublishersHeadlessSDK> sdkProvider;
    public final Provider<OneTrustConfig> consentCacheProvider;
    public final Provider<ConsentLauncher> consentStoreProvider;
    public final Provider<ConsentLaunchManager> categoryProvider;
    public final Provider<PageAdListener> socialProvider;
    public final Provider<ConfigInitializer> bannerProvider;
    public final Provider<UserConsentDataStorage> targetingProvider;
    public final Provider<ConfigHolder> screenProvider;
    public final Provider<PreferencesContract> factoryProvider;

    /**
     * Parameter order matches field order, and both follow the OneTrustConsentFeature constructor
     * order in get.
     */
    public ConsentFactory(Provider<OTPublishersHeadlessSDK> oTPublishersHeadlessSDKProvider, Provider<OneTrustConfig> oneTrustConfigProvider, Provider<ConsentLauncher> consentStoreProvider, Provider<ConsentLaunchManager> consentLaunchManagerProvider, Provider<PageAdListener> consentAcceptanceMapperProvider, Provider<ConfigInitializer> consentUserStateProvider, Provider<UserConsentDataStorage> userConsentDataStorageProvider, Provider<ConfigHolder> oneTrustParameterProvider, Provider<PreferencesContract> oneTrustSdkProvider) {
        this.sdkProvider = oTPublishersHeadlessSDKProvider;
        this.consentCacheProvider = oneTrustConfigProvider;
        this.consentStoreProvider = consentStoreProvider;
        this.categoryProvider = consentLaunchManagerProvider;
        this.socialProvider = consentAcceptanceMapperProvider;
        this.bannerProvider = consentUserStateProvider;
        this.targetingProvider = userConsentDataStorageProvider;
        this.screenProvider = oneTrustParameterProvider;
        this.factoryProvider = oneTrustSdkProvider;
    }

    @Override
    public java.lang.Object get() {
        // Each provider is asked once per get, in constructor order; whether that yields new or
        // shared objects depends on each provider's scope.
        OTPublishersHeadlessSDK oTPublishersHeadlessSDK = this.sdkProvider.get();
        OneTrustConfig oneTrustConfig = this.consentCacheProvider.get();
        ConsentLauncher consentLauncher = this.consentStoreProvider.get();
        ConsentLaunchManager consentLaunchManager = this.categoryProvider.get();
        PageAdListener pageAdListener = this.socialProvider.get();
        ConfigInitializer configInitializer = this.bannerProvider.get();
        UserConsentDataStorage userConsentDataStorage = this.targetingProvider.get();
        ConfigHolder configHolder = this.screenProvider.get();
        PreferencesContract preferencesContract = this.factoryProvider.get();
        // Argument order must match the OneTrustConsentFeature constructor; several of these types
        // would fail to compile if swapped, but any two of the same type would not.
        return new OneTrustConsentFeature(oTPublishersHeadlessSDK, oneTrustConfig, consentLauncher, consentLaunchManager, pageAdListener, configInitializer, userConsentDataStorage, configHolder, preferencesContract);
    }
}
