/*
 * Turns the framework's Object into a SubscriptionsFragment and returns a new injector for it
 * bound to the stored component. A wrong type throws ClassCastException at the cast.
 */
package app.di.factory2;

import app.di.AppComponent;
import java.util.Objects;

import app.notifications.subscriptions.SubscriptionsFragment;
import dagger.android.AndroidInjector;

/**
 * Builds a SubscriptionsFragmentInjector for a SubscriptionsFragment; the ProvisionHelper is
 * ignored.
 */
public final class SubscriptionsFragmentInjectorFactory implements AndroidInjector.Factory {
    /**
     * Component handed to every injector this factory creates.
     */
    public final AppComponent component;

    public SubscriptionsFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        SubscriptionsFragment subscriptionsFragment = (SubscriptionsFragment) instance;
        // A null instance throws here.
        Objects.requireNonNull(subscriptionsFragment);
        // A new injector per call; it does not set any fields until inject is called.
        return new SubscriptionsFragmentInjector(this.component, subscriptionsFragment);
    }
}
