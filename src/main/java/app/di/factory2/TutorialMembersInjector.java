package app.di.factory2;

import app.consent.social.dialog.SocialMediaConfirmDialog;
import dagger.android.AndroidInjector;

/**
 * Fills a SocialMediaConfirmDialog with its presenter, consent analytics, logger and scheduler.
 */
public final class TutorialMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public TutorialMembersInjector(AppComponent component, SocialMediaConfirmDialog socialMediaConfirmDialog) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        SocialMediaConfirmDialog socialMediaConfirmDialog = (SocialMediaConfirmDialog) target;
        socialMediaConfirmDialog.presenter = this.component.createPresenter();
        socialMediaConfirmDialog.consentAnalytics = this.component.createConsentAnalytics();
        // The exception logger is taken from appSettingsProvider, so it is the same provider used
        // for settings elsewhere.
        socialMediaConfirmDialog.exceptionLogger = this.component.appSettingsProvider.get();
        socialMediaConfirmDialog.scheduler = this.component.schedulerProvider.get();
        socialMediaConfirmDialog.oneTrustAnalyticsLogger = AppComponent.createOneTrustLogger(this.component);
    }
}
