/*
 * Builds TargetingConsentPresenter objects from four inputs: a CategoryIdentifierProvider, a
 * ConsentManager, a ConsentFeature and a ConsentLaunchManager. It has the same shape as
 * SocialMediaConsentPresenter_Factory, with the ConsentFeature input placed third. get() resolves
 * the four providers once per call and returns a new presenter, keeping nothing between calls.
 */
package app.consent.targeting;

import app.consent.categories.CategoryIdentifierProvider;
import app.consent.data.ConsentFeature;
import app.consent.data.launch.ConsentLaunchManager;
import app.consent.ui.ConsentManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TargetingConsentPresenter.
 */
public final class TargetingConsentPresenter_Factory implements Factory {
    public final Provider<CategoryIdentifierProvider> categoryIdentifierProviderProvider;
    public final Provider<ConsentManager> consentManagerProvider;
    /**
     * Resolved on each get(), so each presenter sees the ConsentFeature the binding supplies at
     * that moment.
     */
    public final Provider<ConsentFeature> consentFeatureProvider;
    public final Provider<ConsentLaunchManager> consentLaunchManagerProvider;

    /**
     * The constructor only stores providers, so a failing provider throws from get(), not from
     * here.
     */
    public TargetingConsentPresenter_Factory(Provider<CategoryIdentifierProvider> categoryIdentifierProviderProvider, Provider<ConsentManager> consentManagerProvider, Provider<ConsentFeature> consentFeatureProvider, Provider<ConsentLaunchManager> consentLaunchManagerProvider) {
        this.categoryIdentifierProviderProvider = categoryIdentifierProviderProvider;
        this.consentManagerProvider = consentManagerProvider;
        this.consentFeatureProvider = consentFeatureProvider;
        this.consentLaunchManagerProvider = consentLaunchManagerProvider;
    }

    @Override
    public Object get() {
        // Argument order must follow the constructor: identifier provider, consent manager,
        // feature, launch manager.
        return new TargetingConsentPresenter(this.categoryIdentifierProviderProvider.get(), this.consentManagerProvider.get(), this.consentFeatureProvider.get(), this.consentLaunchManagerProvider.get());
    }
}
