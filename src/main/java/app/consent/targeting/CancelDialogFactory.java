package app.consent.targeting;

import app.consent.categories.CategoryIdentifierProvider;
import app.consent.data.ConsentFeature;
import app.consent.data.launch.ConsentLaunchManager;
import app.consent.ui.ConsentManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TargetingConsentPresenter; the provider names do not match their types, so go by the
 * generic parameters.
 */
public final class CancelDialogFactory implements Factory {
    public final Provider<CategoryIdentifierProvider> presenterProvider;
    public final Provider<ConsentManager> fragmentProvider;
    public final Provider<ConsentFeature> settingsProvider;
    public final Provider<ConsentLaunchManager> analyticsProvider;

    public CancelDialogFactory(Provider<CategoryIdentifierProvider> presenterProvider, Provider<ConsentManager> fragmentProvider, Provider<ConsentFeature> settingsProvider, Provider<ConsentLaunchManager> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.fragmentProvider = fragmentProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Argument order must follow the constructor: identifier provider, consent manager,
        // feature, launch manager.
        return new TargetingConsentPresenter(this.presenterProvider.get(), this.fragmentProvider.get(), this.settingsProvider.get(), this.analyticsProvider.get());
    }
}
