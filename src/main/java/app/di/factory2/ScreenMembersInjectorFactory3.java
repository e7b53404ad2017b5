package app.di.factory2;

import app.di.AppComponent;
import app.favorites.back.ContactInfoFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for the contact info screen; the helper argument is dropped.
 */
public final class ScreenMembersInjectorFactory3 implements AndroidInjector.Factory<ContactInfoFragment> {
    public final AppComponent component;

    public ScreenMembersInjectorFactory3(AppComponent app, ProvisionHelper helper) {
        this.component = app;
    }

    @Override
    public AndroidInjector<ContactInfoFragment> create(ContactInfoFragment screen) {
        return new BasketDetailInjector(component, Objects.requireNonNull(screen));
    }
}
