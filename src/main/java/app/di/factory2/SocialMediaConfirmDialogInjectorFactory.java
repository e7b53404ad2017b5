/*
 * Makes a SocialMediaConfirmDialogInjector for each non-null dialog, carrying only the stored
 * component into it.
 */
package app.di.factory2;

import java.util.Objects;

import app.consent.social.dialog.SocialMediaConfirmDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Builds the injector for a SocialMediaConfirmDialog; the ProvisionHelper argument is not kept.
 */
public final class SocialMediaConfirmDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SocialMediaConfirmDialogInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // A non-dialog object throws ClassCastException here, while null passes the cast and is
        // caught by the check below.
        SocialMediaConfirmDialog socialMediaConfirmDialog = (SocialMediaConfirmDialog) instance;
        // A null instance fails here rather than later inside inject.
        Objects.requireNonNull(socialMediaConfirmDialog);
        // A new injector per call; none is reused.
        return new SocialMediaConfirmDialogInjector(this.component, socialMediaConfirmDialog);
    }
}
