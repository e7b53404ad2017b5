/*
 * Raw AndroidInjector.Factory that casts the incoming object to BasketFormFragment and wraps it,
 * together with this factory's AppComponent, in a new BasketFormFragmentInjector on each create
 * call.
 */
package app.di.factory2;

import app.match.basket.delegates.BasketFormFragment;
import app.di.AppComponent;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the BasketFormFragment injector. The ProvisionHelper argument is accepted but not
 * stored.
 */
public final class BasketFormFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public BasketFormFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object instance) {
        // A null argument gets through this cast, because casting null never throws in Java.
        BasketFormFragment basketFormFragment = (BasketFormFragment) instance;
        // Rejects a null fragment; a wrong type has already failed at the cast above.
        Objects.requireNonNull(basketFormFragment);
        return new BasketFormFragmentInjector(this.component, basketFormFragment);
    }
}
