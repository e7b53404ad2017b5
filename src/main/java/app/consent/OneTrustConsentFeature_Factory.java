/*
 * Dagger factory for OneTrustConsentFeature, which combines the headless consent SDK client with
 * consent config, launch handling, a page ad listener, config initialization, stored user consent,
 * the ConfigHolder and the ads PreferencesContract. The constructor only stores nine providers.
 * get pulls one value from each and builds the feature, returning Object because Factory is
 * implemented raw.
 */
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
 * Builds a new OneTrustConsentFeature on each get.
 */
public final class OneTrustConsentFeature_Factory implements Factory {
    /**
     * Named sdkProvider, although its constructor parameter is oTPublishersHeadlessSDKProvider;
     * the other eight fields keep their parameter names.
     */
    public final Provider<OTPublishersHeadlessSDK> sdkProvider;
    public final Provider<OneTrustConfig> oneTrustConfigProvider;
    public final Provider<ConsentLauncher> consentLauncherProvider;
    public final Provider<ConsentLaunchManager> consentLaunchManagerProvider;
    /**
     * The page ad listener and preferences contract providers tie consent handling to the
     * app.logging and app.ads2 packages.
     */
    public final Provider<PageAdListener> pageAdListenerProvider;
    public final Provider<ConfigInitializer> configInitializerProvider;
    public final Provider<UserConsentDataStorage> userConsentDataStorageProvider;
    public final Provider<ConfigHolder> configHolderProvider;
    /**
     * All nine fields are public final and set once in the constructor, so a factory's providers
     * never change after creation.
     */
    public final Provider<PreferencesContract> preferencesContractProvider;

    /**
     * Parameter order matches field order, and both follow the OneTrustConsentFeature constructor
     * order in get.
     */
    public OneTrustConsentFeature_Factory(Provider<OTPublishersHeadlessSDK> oTPublishersHeadlessSDKProvider, Provider<OneTrustConfig> oneTrustConfigProvider, Provider<ConsentLauncher> consentLauncherProvider, Provider<ConsentLaunchManager> consentLaunchManagerProvider, Provider<PageAdListener> pageAdListenerProvider, Provider<ConfigInitializer> configInitializerProvider, Provider<UserConsentDataStorage> userConsentDataStorageProvider, Provider<ConfigHolder> configHolderProvider, Provider<PreferencesContract> preferencesContractProvider) {
        // No null checks are made, so a null provider is only noticed as a NullPointerException
        // when get first reaches it.
        this.sdkProvider = oTPublishersHeadlessSDKProvider;
        this.oneTrustConfigProvider = oneTrustConfigProvider;
        this.consentLauncherProvider = consentLauncherProvider;
        this.consentLaunchManagerProvider = consentLaunchManagerProvider;
        this.pageAdListenerProvider = pageAdListenerProvider;
        this.configInitializerProvider = configInitializerProvider;
        this.userConsentDataStorageProvider = userConsentDataStorageProvider;
        this.configHolderProvider = configHolderProvider;
        this.preferencesContractProvider = preferencesContractProvider;
    }

    /**
     * Nothing is cached between calls, so each get returns a distinct OneTrustConsentFeature even
     * when all nine dependencies are shared.
     */
    @Override
    public java.lang.Object get() {
        // Each provider is asked once per get, in constructor order; whether that yields new or
        // shared objects depends on each provider's scope.
        OTPublishersHeadlessSDK oTPublishersHeadlessSDK = this.sdkProvider.get();
        OneTrustConfig oneTrustConfig = this.oneTrustConfigProvider.get();
        ConsentLauncher consentLauncher = this.consentLauncherProvider.get();
        ConsentLaunchManager consentLaunchManager = this.consentLaunchManagerProvider.get();
        PageAdListener pageAdListener = this.pageAdListenerProvider.get();
        ConfigInitializer configInitializer = this.configInitializerProvider.get();
        UserConsentDataStorage userConsentDataStorage = this.userConsentDataStorageProvider.get();
        ConfigHolder configHolder = this.configHolderProvider.get();
        // If any provider throws, the earlier ones have already been asked, the later ones are
        // skipped and no feature is returned.
        PreferencesContract preferencesContract = this.preferencesContractProvider.get();
        // Argument order must match the OneTrustConsentFeature constructor; several of these types
        // would fail to compile if swapped, but any two of the same type would not.
        return new OneTrustConsentFeature(oTPublishersHeadlessSDK, oneTrustConfig, consentLauncher, consentLaunchManager, pageAdListener, configInitializer, userConsentDataStorage, configHolder, preferencesContract);
    }
}
