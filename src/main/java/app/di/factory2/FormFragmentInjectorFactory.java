/*
 * Casts the given object to FormFragment and hands it, with the component, to a new
 * FormFragmentInjector.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.team.form.FormFragment;
import dagger.android.AndroidInjector;

/**
 * Creates a FormFragmentInjector for a FormFragment; a different instance type fails the cast.
 */
public final class FormFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    

    /**
     * provisionHelper is accepted but not stored.
     */
    public FormFragmentInjectorFactory(AppComponent appComponent, ProvisionHelper provisionHelper) { this.appComponent = appComponent; }

    @Override public AndroidInjector create(Object o) {
        FormFragment fragment = (FormFragment) o;
        // Each call makes a new injector; the fragment is passed in, but the injector keeps only
        // the component.
        return new FormFragmentInjector(appComponent, fragment);
    }
}
