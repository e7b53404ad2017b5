/*
 * Produces a ContactInfoFragmentInjector per create call, all sharing the AppComponent held in the
 * field.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.favorites.back.ContactInfoFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for the contact info screen; the helper argument is dropped.
 */
public final class ContactInfoFragmentInjectorFactory implements AndroidInjector.Factory<ContactInfoFragment> {
    public final AppComponent component;

    public ContactInfoFragmentInjectorFactory(AppComponent app, ProvisionHelper helper) {
        this.component = app;
    }

    @Override
    public AndroidInjector<ContactInfoFragment> create(ContactInfoFragment screen) {
        // requireNonNull returns the screen itself, so a null one throws before the injector is
        // built and the check adds no other step.
        return new ContactInfoFragmentInjector(component, Objects.requireNonNull(screen));
    }
}
