package app.consent.social;

import app.consent.categories.CategoryIdentifierProvider;
import app.consent.data.launch.ConsentLaunchManager;
import app.consent.ui.ConsentManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SocialMediaConsentPresenter from three providers; the provider names do not describe
 * what they supply, so go by the generic types.
 */
public final class ConsentDialogFactory implements Factory {
    public final Provider<CategoryIdentifierProvider> presenterProvider;
    public final Provider<ConsentManager> fragmentProvider;
    public final Provider<ConsentLaunchManager> analyticsProvider;

    public ConsentDialogFactory(Provider<CategoryIdentifierProvider> presenterProvider, Provider<ConsentManager> fragmentProvider, Provider<ConsentLaunchManager> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.fragmentProvider = fragmentProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Order is identifier provider, consent manager, launch manager; swapping providers of
        // differing types would fail to compile, but the constructor order must stay in step.
        return new SocialMediaConsentPresenter(this.presenterProvider.get(), this.fragmentProvider.get(), this.analyticsProvider.get());
    }
}
