/*
 * Builds SocialMediaConsentPresenter objects from a CategoryIdentifierProvider, a ConsentManager
 * and a ConsentLaunchManager. Each get() asks all three providers once, in that order, and passes
 * their values into a new presenter. No presenter shares state through this factory; any sharing
 * of the manager objects comes from their own bindings.
 */
package app.consent.social;

import app.consent.categories.CategoryIdentifierProvider;
import app.consent.data.launch.ConsentLaunchManager;
import app.consent.ui.ConsentManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SocialMediaConsentPresenter from three providers.
 */
public final class SocialMediaConsentPresenter_Factory implements Factory {
    public final Provider<CategoryIdentifierProvider> categoryIdentifierProviderProvider;
    public final Provider<ConsentManager> consentManagerProvider;
    public final Provider<ConsentLaunchManager> consentLaunchManagerProvider;

    /**
     * Providers are stored without being called, so constructing the factory triggers no consent
     * or launch work.
     */
    public SocialMediaConsentPresenter_Factory(Provider<CategoryIdentifierProvider> categoryIdentifierProviderProvider, Provider<ConsentManager> consentManagerProvider, Provider<ConsentLaunchManager> consentLaunchManagerProvider) {
        this.categoryIdentifierProviderProvider = categoryIdentifierProviderProvider;
        this.consentManagerProvider = consentManagerProvider;
        this.consentLaunchManagerProvider = consentLaunchManagerProvider;
    }

    @Override
    public Object get() {
        // Order is identifier provider, consent manager, launch manager; swapping providers of
        // differing types would fail to compile, but the constructor order must stay in step.
        return new SocialMediaConsentPresenter(this.categoryIdentifierProviderProvider.get(), this.consentManagerProvider.get(), this.consentLaunchManagerProvider.get());
    }
}
