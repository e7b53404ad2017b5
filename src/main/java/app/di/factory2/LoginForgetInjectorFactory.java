package app.di.factory2;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import h.n.i.b2.d.w.y.login.LoginForgetFragment;
import h.n.i.b2.d.w.y.login.LoginPresenter;

import java.util.Objects;

/**
 * Builds the injector of the forgotten-password screen: its presenter sends the e-mail through the
 * account API, and the base fragment's fields come from the graph.
 */
public final class LoginForgetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public LoginForgetInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // A null instance fails here, before any injector is returned.
        Objects.requireNonNull(instance);
        // The instance is not kept; the returned injector casts whatever target it gets to
        // LoginForgetFragment.
        return target -> {
            LoginForgetFragment fragment = (LoginForgetFragment) target;
            fragment.presenter = new LoginPresenter(component.subscriptionBridgeProvider.get(), component.accountApiProvider.get());
            ScreenFieldsInjector.injectBaseAdFragment(component, fragment);
        };
    }
}
