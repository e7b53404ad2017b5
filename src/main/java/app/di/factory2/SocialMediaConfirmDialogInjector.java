/*
 * On each inject, sets five dependencies on a SocialMediaConfirmDialog through its setters. Four
 * come straight from component providers. The fifth, the consent event tracker, comes from a new
 * ConsentEventLogger_Factory and is read once with get. That factory is built from a lambda making
 * a ConsentAnalytics, a new UserConsentTypeProvider_Factory and three component providers.
 */
package app.di.factory2;

import app.consent.analytics.ConsentEventLogger_Factory;
import app.consent.analytics.ConsentEventTracker;
import app.consent.di.cache.UserConsentTypeProvider_Factory;
import app.consent.social.dialog.SocialMediaConfirmDialog;
import app.di.AppComponent;
import app.di.bindings.c2.ConsentAnalytics;
import dagger.android.AndroidInjector;

/**
 * Fills a SocialMediaConfirmDialog with its presenter (the social media consent action), the
 * consent platform, the consent event logger, the error logger and the subscription bridge.
 */
public final class SocialMediaConfirmDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public SocialMediaConfirmDialogInjector(AppComponent component, SocialMediaConfirmDialog socialMediaConfirmDialog) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // A non-dialog argument throws ClassCastException here, before any setter runs.
        SocialMediaConfirmDialog socialMediaConfirmDialog = (SocialMediaConfirmDialog) target;
        socialMediaConfirmDialog.setPresenter(this.component.socialMediaConsentProvider.get());
        socialMediaConfirmDialog.setConsentAnalytics(this.component.consentManager.get());
        socialMediaConfirmDialog.setExceptionLogger(this.component.errorReporterProvider.get());
        socialMediaConfirmDialog.setScheduler(this.component.subscriptionBridgeProvider.get());
        // The factory is built and discarded within this call, so each inject yields a new
        // tracker. The lambda defers creating ConsentAnalytics until the factory asks for it.
        socialMediaConfirmDialog.setOneTrustAnalyticsLogger((ConsentEventTracker) new ConsentEventLogger_Factory(
                () -> new ConsentAnalytics(this.component.analyticsMediatorProvider.get()),
                new UserConsentTypeProvider_Factory(this.component.userConsentDataStorageProvider), this.component.userConsentDataStorageProvider,
                this.component.socialMediaConsentProvider, this.component.flagSourceProvider).get());
    }
}
