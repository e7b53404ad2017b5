/*
 * Fills a LoginFragment in two layers. First come the base ad fragment's presenter and the fields
 * shared with other ad screens, filled by ScreenFieldsInjector. Then come the login-specific
 * analytics, navigator, callback wrapper, permissions, keyboard helper and the fragment's own
 * presenter. inject only delegates to inject2, and all values are built or fetched from the
 * component at inject time.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.home.main.BaseAdFragment;
import app.auth.facebook2.CallbackManagerHolder;
import app.auth.facebook2.FacebookLoginPermissions;
import h.n.i.b2.d.w.y.login.LoginFragment;
import h.n.i.b2.d.w.y.login.SessionPresenter;
import app.keyboard.KeyboardHider;
import java.util.Objects;
import dagger.android.AndroidInjector;

/**
 * Injects a LoginFragment with its session presenter, store, ad fields and login helpers.
 */
public final class LoginFragmentInjector implements AndroidInjector<LoginFragment> {
    /**
     * Source of every provider read in inject2; it is never replaced after construction.
     */
    public final AppComponent component;


    private void inject2(LoginFragment loginFragment) {
        // The five SessionPresenter arguments are positional; it is the presenter of the base
        // fragment (the fragment's own presenter field is the Facebook login presenter).
        ((BaseAdFragment) loginFragment).presenter = new SessionPresenter(this.component.subscriptionBridgeProvider.get(), this.component.analyticsTrackerProvider2.get(), this.component.accountApiProvider.get(), this.component.eventStreamProvider2.get(), this.component.errorReporterProvider.get());
        // Runs after the session presenter is set and before the login-specific fields, filling
        // the fields common to ad fragments from the same component.
        ScreenFieldsInjector.injectBaseAdFragment(this.component, loginFragment);
        loginFragment.analytics = this.component.analyticsMediatorProvider.get();
        // The navigator comes from socialMediaConsentProvider, as the component wires it.
        loginFragment.navigator = this.component.socialMediaConsentProvider.get();
        // The callback manager is wrapped so the fragment holds it through CallbackManagerHolder.
        loginFragment.facebookSdk = new CallbackManagerHolder(this.component.callbackManagerProvider.get());
        // Throws if the component is null before the login manager is read.
        Objects.requireNonNull(this.component);
        // The login manager from the component is wrapped in a new permissions object that is
        // stored as configProvider.
        loginFragment.configProvider = new FacebookLoginPermissions(this.component.loginManagerProvider.get());
        // A new KeyboardHider is built for each injection from the context the component supplies.
        loginFragment.keyboardHelper = new KeyboardHider(this.component.contextProvider.get());
        // Assigned last, this writes the fragment's own presenter field; the earlier cast wrote
        // the one seen through BaseAdFragment, so neither assignment overwrites the other.
        loginFragment.presenter = this.component.facebookLoginPresenterProvider.get();
    }

    /**
     * The fragment argument is not stored; inject fills whatever fragment it is given.
     */
    public LoginFragmentInjector(AppComponent appComponent, LoginFragment loginFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        inject2(loginFragment);
    }
}
