/*
 * Static helpers copy provider results from the application component into fields that two
 * fragment base classes declare. Each call runs get again for every field and overwrites what the
 * fragment held. The class keeps no state.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.home.main.BaseAdFragment;
import app.matchdetail.nav.BaseAdsFragment;

/**
 * Sets the fields every screen inherits from its base fragment, from the application graph. The
 * screen injectors set the presenter and their own fields, then call the method of their base.
 */
public final class ScreenFieldsInjector {

    /**
     * The private constructor prevents instances, so the class is used only through its static
     * methods.
     */
    private ScreenFieldsInjector() {
    }

    /**
     * Sets the nine BaseAdFragment fields. LoginForgetInjectorFactory calls this after it sets the
     * presenter, so the base fields come last.
     */
    public static void injectBaseAdFragment(AppComponent component, BaseAdFragment<?, ?> fragment) {
        fragment.tooltipFactory = component.tooltipFactoryProvider.get();
        fragment.errorLogger = component.errorReporterProvider.get();
        fragment.pageListener = component.pageListenerProvider.get();
        fragment.adsRenderer = component.adsRendererProvider.get();
        fragment.adNetworkResolver = component.adNetworkResolverProvider.get();
        fragment.preferencesContract = component.adRequestProvider.get();
        fragment.appPreferences = component.appPreferencesProvider.get();
        fragment.configHolder = component.configHolderProvider.get();
        fragment.localeProvider = component.clockProvider2.get();
    }

    /**
     * Sets the twelve BaseAdsFragment fields. pageListenerProvider fills analytics here, while in
     * the other method it fills pageListener.
     */
    public static void injectBaseAdsFragment(AppComponent component, BaseAdsFragment<?, ?> fragment) {
        // One display policy provider fills three fields, and each field gets its own get call.
        fragment.adVisibility = component.adDisplayPolicyProvider.get();
        fragment.adSlotChecker = component.adDisplayPolicyProvider.get();
        fragment.adSlotRules = component.adDisplayPolicyProvider.get();
        fragment.bettingConfig = component.bettingPartnersProvider.get();
        fragment.daznAvailability = component.regionCheckerProvider.get();
        fragment.adNetworkResolver = component.adNetworkResolverProvider.get();
        fragment.favoriteStore = component.compositeFavoriteStoreProvider.get();
        fragment.analytics = component.pageListenerProvider.get();
        fragment.remoteConfig = component.configHolderProvider.get();
        fragment.advertisingState = component.adRequestProvider.get();
        fragment.errorHandler = component.errorReporterProvider.get();
        fragment.pendingDeepLink = component.daznDeepLinkNavigatorProvider.get();
    }
}
