package app.di.factory2;

import com.facebook.CallbackManager;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import com.google.common.collect.ImmutableSet;

import app.auth.facebook2.CallbackManagerHolder;
import app.auth.facebook2.FacebookLoginPermissions;
import app.data.feeds.remote.repository.RegistrationRepository;
import com.feature.consent.core.sdk.storage.prefs.ConsentStore;
import app.network.api2.RequestApi;
import app.network.api2.RequestApiImpl;
import com.sports.app.content.mapper.ContentMapper_Factory;
import com.sports.app.favorite.helpers.soccer.FavoritesRepository;
import app.register.RegisterFragment;
import app.register.RegistrationPresenter;
import com.sports.core.RequestApis;
import com.sports.core.rx.SchedulerProvider;
import com.sports.settings.prefs.AppSettings;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Fills every injected field of a RegisterFragment on each inject call.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MatchInjector implements AndroidInjector {
    public final AppComponent component;

    @Override
    public void inject(Object object) {
        // The argument must be a RegisterFragment; the fragment passed to the constructor is not
        // kept, so only this one is filled.
        RegisterFragment registerFragment = (RegisterFragment) object;
        SchedulerProvider schedulerProvider = this.component.schedulerProvider2.get();
        RequestApiImpl repository = new RequestApiImpl();
        // Sized for two entries: the shared defaults set plus the one RegistrationRepository added
        // below; more defaults only grow the builder.
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        ImmutableSet.Builder defaultsBuilder = builder.addAll(kotlin.collections.EmptySet.INSTANCE);
        ConsentStore consentStore = this.component.consentProvider2.get();
        // The set is built once per inject, so each fragment gets its own RegistrationRepository
        // wrapping the current ConsentStore.
        ImmutableSet custom = defaultsBuilder.add(new RegistrationRepository(consentStore)).build();
        RequestApi requestApi = RequestApis.getApi(repository, custom);
        // getApi must not return null; a null here throws NullPointerException with this message
        // before any field is assigned.
        Objects.requireNonNull(requestApi, "Cannot return null from a non-@Nullable @Provides method");
        AppSettings appSettings = this.component.appSettingsProvider.get();
        // The presenter is created new for each fragment, not taken from the component.
        registerFragment.presenter = new RegistrationPresenter(schedulerProvider, requestApi, appSettings);
        registerFragment.adsRequestProvider = this.component.adsRequestProvider.get();
        registerFragment.analyticsProvider = this.component.analyticsProvider.get();
        registerFragment.clockProvider2 = this.component.clockProvider2.get();
        registerFragment.adRequestProvider = this.component.adRequestProvider.get();
        registerFragment.resourceProvider = this.component.resourceProvider.get();
        registerFragment.store = ContentMapper_Factory.createStore(this.component.dispatcherConfig);
        // The result is discarded; the call is kept for any side effect the provider has when
        // first resolved.
        FavoritesRepository favoritesRepository = this.component.newsProvider2.get();
        // Called for its side effects only; the returned controller is not assigned to the
        // fragment.
        this.component.createMediaController();
        registerFragment.appSettingsProvider = this.component.appSettingsProvider.get();
        registerFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        registerFragment.adLoaderProvider = this.component.adLoaderProvider.get();
        registerFragment.facebookLoginHelper = this.component.createFacebookLoginHelper();
        CallbackManager callbackManager = this.component.callbackManagerProvider.get();
        // Each fragment gets its own holder around the shared CallbackManager from the provider.
        registerFragment.facebookSdkHolder = new CallbackManagerHolder(callbackManager);
        registerFragment.facebookManagerHolder = new FacebookLoginPermissions(this.component.loginManagerProvider.get());
        registerFragment.loginHandler = AppComponent.createLoginHandler(this.component);
        registerFragment.analytics = this.component.adTrackerProvider.get();
    }

    public MatchInjector(AppComponent appComponent, RegisterFragment registerFragment) {
        this.component = appComponent;
    }
}
