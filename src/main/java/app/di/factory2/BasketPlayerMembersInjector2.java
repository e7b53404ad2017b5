package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import app.favorite.team.CompositeFavoriteStore;
import app.auth.facebook2.CallbackManagerHolder;
import app.auth.facebook2.FacebookLoginPermissions;
import h.n.i.b2.d.w.y.login.LoginFragment;
import h.n.i.b2.d.w.y.login.SessionPresenter;
import app.store.module.StoreFactory;
import java.util.Objects;
import dagger.android.AndroidInjector;

/**
 * Injects a LoginFragment with its session presenter, store, ad fields and login helpers.
 */
public final class BasketPlayerMembersInjector2 implements AndroidInjector<LoginFragment> {
    public final AppComponent component;


    private void inject2(LoginFragment loginFragment) {
        // The five SessionPresenter arguments are positional; the auth repository comes from a
        // factory method called during this injection.
        loginFragment.sessionPresenter = new SessionPresenter(this.component.schedulerProvider2.get(), this.component.analyticsTrackerProvider2.get(), this.component.createAuthRepository(), this.component.eventStreamProvider2.get(), this.component.appSettingsProvider.get());
        loginFragment.analytics = this.component.adsRequestProvider.get();
        loginFragment.configHelper = this.component.analyticsProvider.get();
        loginFragment.localeHelper = this.component.clockProvider2.get();
        loginFragment.pageState = this.component.adRequestProvider.get();
        loginFragment.resourceProvider = this.component.resourceProvider.get();
        // The store is built by a static factory from the dispatcher config on each injection.
        loginFragment.store = StoreFactory.createStore(this.component.dispatcherConfig);
        // The favorite store and media controller are obtained but not stored; the calls still run
        // any provider side effects.
        CompositeFavoriteStore compositeFavoriteStore = this.component.newsProvider2.get();
        this.component.createMediaController();
        loginFragment.eventLogger = this.component.appSettingsProvider.get();
        loginFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        loginFragment.adLoader = this.component.adLoaderProvider.get();
        loginFragment.sessionSource = this.component.createSessionSource();
        // The callback manager is wrapped so the fragment holds it through CallbackManagerHolder.
        loginFragment.callbackManagerHolder = new CallbackManagerHolder(this.component.callbackManagerProvider.get());
        // Throws if the component is null before the login manager is read.
        Objects.requireNonNull(this.component);
        loginFragment.loginPermissions = new FacebookLoginPermissions(this.component.loginManagerProvider.get());
        // Ads metrics and the login handler both come from static component methods that take the
        // component.
        loginFragment.adsMetrics = AppComponent.createAdsMetrics(this.component);
        loginFragment.loginHandler = AppComponent.createLoginHandler(this.component);
        loginFragment.adTracker = this.component.adTrackerProvider.get();
    }

    public BasketPlayerMembersInjector2(AppComponent appComponent, LoginFragment loginFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        inject2(loginFragment);
    }
}
