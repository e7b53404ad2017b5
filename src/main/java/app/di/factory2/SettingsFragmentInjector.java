/*
 * Assigns every dependency of a SettingsFragment in one inject pass. It builds a SettingsPresenter
 * from ten inputs, including a SessionApi picked by resolveSingle from a new SessionApiImpl and a
 * one-element set holding a DeleteAccountRepositoryImpl. It then sets the base-ad fields and picks
 * an adapter factory the same way. Finally it builds a SettingsNavigator and fills the remaining
 * fields from providers.
 */
package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.data.feeds.remote.repository.DeleteAccountRepositoryImpl;
import app.content.request.FavoriteRequest;
import navigation.settings.SettingsNavigator;
import app.di.AppComponent;
import app.network.api2.SessionApi;
import app.network.api2.SessionApiImpl;
import app.settings.ui.SettingsAdapterFactory;
import app.settings.ui.SettingsAdapterFactoryImpl;
import app.settings.ui.SettingsFragment;
import app.settings.ui.SettingsPresenter;
import com.google.common.collect.ImmutableSet;
import h.n.navigation.NavigationExtensionsKt;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Fills every injected field of a SettingsFragment from the app component. The instance passed to
 * the constructor is not stored; inject() works on its own argument.
 */
public final class SettingsFragmentInjector implements AndroidInjector<SettingsFragment> {

  /**
   * Source of every provider used in inject.
   */
  public final AppComponent component;

  public final ComponentMarker componentMarker;

  public SettingsFragmentInjector(
      AppComponent component, ComponentMarker componentMarker, SettingsFragment instance) {
    this.component = component;
    this.componentMarker = componentMarker;
  }

  @Override
  public void inject(SettingsFragment instance) {
    // The presenter is built first. Its session repository is chosen from a default repository and
    // a one-element custom set.
    instance.presenter =
        new SettingsPresenter(
            component.loginHandlerProvider.get(),
            component.subscriptionBridgeProvider.get(),
            component.analyticsTrackerProvider2.get(),
            component.consentManager.get(),
            component.analyticsProvider.get(),
            Objects.requireNonNull(
                NavigationExtensionsKt.resolveSingle(
                    (SessionApi) new SessionApiImpl(),
                    ImmutableSet.<SessionApi>of(
                        new DeleteAccountRepositoryImpl(component.facebookConnectorProvider.get()))),
                "Cannot return null from a non-@Nullable @Provides method"),
            new FavoriteRequest(component.feedLocalSource()),
            component.compositeFavoriteStoreProvider.get(),
            component.clockProvider2.get(),
            component.mediaControllerProvider.get());
    // Called after the presenter is assigned, so the presenter exists before the shared base-ad
    // fields are written.
    ScreenFieldsInjector.injectBaseAdFragment(component, instance);
    // authTokenProvider is read here and again for the navigator below; each read is a separate
    // get call.
    instance.tooltipHelper = component.appPreferencesProvider.get();
    instance.analytics = component.authTokenProvider.get();
    // The adapter factory is a default plus a set holding the component's custom factory and the
    // entries of EmptySet.INSTANCE; the set is sized for two entries.
    SettingsAdapterFactoryImpl defaultAdapterFactory = component.apiServiceProvider.get();
    // addAll of Kotlin's empty set adds nothing, so this set always holds exactly the one custom
    // factory. For example, a provider returning X gives the set {X}.
    ImmutableSet<SettingsAdapterFactory> customAdapterFactories =
        ImmutableSet.<SettingsAdapterFactory>builderWithExpectedSize(2)
            .add(component.customAdapterFactoryProvider.get())
            .addAll(kotlin.collections.EmptySet.INSTANCE)
            .build();
    // resolveSingle picks between the custom set and the default; a null result is
    // rejected just below.
    SettingsAdapterFactory adapterFactory =
        NavigationExtensionsKt.resolveSingle(defaultAdapterFactory, customAdapterFactories);
    Objects.requireNonNull(
        adapterFactory, "Cannot return null from a non-@Nullable @Provides method");
    // Assigned only after the null check, so this path never leaves the field null.
    instance.adapterFactory = adapterFactory;
    // A new navigator is built on every injection from the current values of the providers.
    instance.navigator =
        new SettingsNavigator(
            component.contextProvider.get(),
            component.authTokenProvider.get(),
            component.errorReporterProvider.get(),
            component.consentManager.get(),
            component.applicationFieldsProvider.get(),
            component.analyticsProvider.get());
    // analyticsTrackerProvider2 is asked again here, separately from the value handed to the
    // presenter.
    instance.sessionManager = component.analyticsTrackerProvider2.get();
    // These last two fields reuse providers already read for the presenter, each through a fresh
    // get call.
    instance.themeSettings = component.adRequestProvider.get();
    instance.eventLogger = component.mediaControllerProvider.get();
  }
}
