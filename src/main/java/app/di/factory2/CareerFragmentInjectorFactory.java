/*
 * Maps each CareerFragment to a new CareerFragmentInjector that shares the AppComponent held here,
 * so every injector draws from the same providers.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.player.career.coach.CareerFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the members injector for CareerFragment; the subcomponent builder argument is accepted
 * but never stored or used.
 */
public final class CareerFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CareerFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // A wrong type fails at the cast and a null fragment fails at requireNonNull, so no
        // injector is returned for either.
        CareerFragment fragment = (CareerFragment) o;
        Objects.requireNonNull(fragment);
        // The injector's constructor receives the fragment but keeps only the component, so fields
        // are set on whatever object is later passed to inject.
        return new CareerFragmentInjector(component, fragment);
    }
}
