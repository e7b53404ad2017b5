/*
 * Fills a TabRootFragment's fields. These are a content factory built from the dispatcher config,
 * a CompetitionTabProvider, the activity result listener, and an editorial fragment factory. It
 * also sets a navigator and an extra-fragment factory, each picked by resolveSingle from a default
 * and a set of custom implementations. Both picks are null-checked before they are stored, so a
 * null result stops injection partway, with the earlier fields already set.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.home.main.TabRootFragment;
import h.n.navigation.NavigationExtensionsKt;
import app.fragment.factory.DefaultFragmentProvider;
import app.fragment.factory.FragmentProvider;
import app.shared.navigation.api.DefaultNavigator;
import com.google.common.collect.ImmutableSet;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Fills a TabRootFragment's fields. The navigator and extra-fragment factory are each resolved
 * from a default plus a set of custom implementations.
 */
public final class TabRootFragmentInjector implements AndroidInjector {
   /**
    * Component read for every provider and for the dispatcher config.
    */
   public final AppComponent component;

   /**
    * The fragment argument is not kept; inject receives the target again.
    */
   public TabRootFragmentInjector(AppComponent component, TabRootFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      TabRootFragment fragment = (TabRootFragment) instance;
      // HelperFactory.provideHelper turns dispatcherConfig into the content factory;
      // TeamPageFragmentInjector makes the same call for its navigator.
      fragment.contentFactory = HelperFactory.provideHelper(component.dispatcherConfig);
      // The tab provider combines the config holder with the clockProvider2 value.
      fragment.areaProvider = new app.tab.CompetitionTabProvider(component.configHolderProvider.get(), component.clockProvider2.get());
      fragment.resultHandler = component.activityResultListenerProvider.get();
      fragment.editorialFactory = new app.settings.provider.tooltip.EditorialFragmentFactory();
      // A new default navigator is created on every inject call.
      DefaultNavigator defaultNavigator = new DefaultNavigator();
      // There are no custom navigators, so resolveSingle has only the default to choose from.
      ImmutableSet customImplementations = ImmutableSet.of();
      // Non-null checks on the arguments, named for the failure message.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultNavigator, "default");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customImplementations, "customImplementations");
      // resolveSingle returns one FragmentProvider chosen from the default and the custom set.
      FragmentProvider navigator = NavigationExtensionsKt.resolveSingle(defaultNavigator, customImplementations);
      // Keeps the provides contract: a null navigator fails here rather than being stored in the
      // fragment.
      Objects.requireNonNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
      // The resolved navigator is stored in the sessionHelper field.
      fragment.sessionHelper = navigator;
      DefaultFragmentProvider emptyExtraFragmentFactory = new DefaultFragmentProvider();
      // Copies a fixed collection into an immutable set of custom extra-fragment factories.
      ImmutableSet customExtraFragmentFactories = ImmutableSet.copyOf(kotlin.collections.EmptySet.INSTANCE);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyExtraFragmentFactory, "emptyExtraFragmentFactory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customExtraFragmentFactories, "customExtraFragmentFactories");
      FragmentProvider extraFragmentFactory = NavigationExtensionsKt.resolveSingle(emptyExtraFragmentFactory, customExtraFragmentFactories);
      // Same non-null contract as the navigator above.
      Objects.requireNonNull(extraFragmentFactory, "Cannot return null from a non-@Nullable @Provides method");
      // The resolved extra-fragment factory goes into fragmentProvider; it is the last field set.
      fragment.fragmentProvider = extraFragmentFactory;
   }
}
