package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.data.feeds.remote.repository.DeleteAccountRepositoryImpl;
import app.content.request.FavoriteRequest;
import navigation.settings.SettingsNavigator;
import app.session.repository.DefaultSessionRepository;
import app.session.repository.SessionRepository;
import app.settings.ui.SettingsAdapterFactory;
import app.settings.ui.SettingsAdapterFactoryImpl;
import app.settings.ui.SettingsFragment;
import app.settings.ui.SettingsPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import com.google.common.collect.ImmutableSet;
import core.RetrofitService;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Fills every injected field of a SettingsFragment from the app component. The instance passed to
 * the constructor is not stored; inject() works on its own argument.
 */
public final class MatchSummaryMembersInjector implements AndroidInjector<SettingsFragment> {

  public final AppComponent component;

  public final AdsModule2 module;

  public MatchSummaryMembersInjector(
      AppComponent component, AdsModule2 module, SettingsFragment instance) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(SettingsFragment instance) {
    // The presenter is built first. Its session repository is chosen from a default repository and
    // a one-element custom set.
    instance.presenter =
        new SettingsPresenter(
            component.loginHandlerProvider.get(),
            component.schedulerProvider2.get(),
            component.analyticsTrackerProvider2.get(),
            component.provideConsentPlatformInitializer(),
            component.analyticsProvider.get(),
            Objects.requireNonNull(
                RetrofitService.selectCustomOrDefault(
                    new DefaultSessionRepository(),
                    ImmutableSet.<SessionRepository>of(
                        new DeleteAccountRepositoryImpl(component.facebookConnectorProvider.get()))),
                "Cannot return null from a non-@Nullable @Provides method"),
            new FavoriteRequest(component.feedLocalSource()),
            component.newsProvider2.get(),
            component.clockProvider2.get(),
            component.createPreferencesProvider());
    instance.adsRequestProvider = component.adsRequestProvider.get();
    instance.analyticsProvider = component.analyticsProvider.get();
    instance.clockProvider = component.clockProvider2.get();
    instance.adRequestProvider = component.adRequestProvider.get();
    instance.resourceProvider = component.resourceProvider.get();
    // A new content store is built from the dispatcher config for each injection, not shared
    // between fragments.
    instance.contentStore = ContentMapper.createStore(component.dispatcherConfig);
    // These two results are thrown away; the calls run only for whatever happens when they are
    // made.
    component.newsProvider2.get();
    component.createMediaController();
    instance.appSettingsProvider = component.appSettingsProvider.get();
    instance.adsNetworkProvider =
        GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
            .providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
    instance.adLoaderProvider = component.adLoaderProvider.get();
    instance.tooltipHelper = component.resourceProvider.get();
    instance.analytics = component.authTokenProvider.get();
    // The adapter factory is a default plus a set holding the component's custom factory and the
    // entries of EmptySet.INSTANCE; the set is sized for two entries.
    SettingsAdapterFactoryImpl defaultAdapterFactory = component.apiServiceProvider.get();
    ImmutableSet<SettingsAdapterFactory> customAdapterFactories =
        ImmutableSet.<SettingsAdapterFactory>builderWithExpectedSize(2)
            .add(component.customAdapterFactoryProvider.get())
            .addAll(kotlin.collections.EmptySet.INSTANCE)
            .build();
    // selectCustomOrDefault picks between the custom set and the default; a null result is
    // rejected just below.
    SettingsAdapterFactory providesAdapterFactory =
        RetrofitService.selectCustomOrDefault(defaultAdapterFactory, customAdapterFactories);
    Objects.requireNonNull(
        providesAdapterFactory, "Cannot return null from a non-@Nullable @Provides method");
    instance.adapterFactory = providesAdapterFactory;
    // A new navigator is built on every injection from the current values of the providers.
    instance.navigator =
        new SettingsNavigator(
            component.contextProvider.get(),
            component.authTokenProvider.get(),
            component.appSettingsProvider.get(),
            component.provideConsentPlatformInitializer(),
            component.adCacheProvider.get(),
            component.analyticsProvider.get());
    instance.sessionManager = component.analyticsTrackerProvider2.get();
    instance.themeSettings = component.apiProvider.get();
    instance.eventLogger = component.createPreferencesProvider();
  }
}
