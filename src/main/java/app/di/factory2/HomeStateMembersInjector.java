package app.di.factory2;

import app.home.main.TabRootFragment;
import h.n.navigation.NavigationExtensionsKt;
import app.features.fragments.extra.di.ExtraFragmentModule;
import app.features.fragments.extra.factory.EmptyExtraFragmentFactory;
import app.features.fragments.extra.factory.ExtraFragmentFactory;
import app.shared.navigation.api.DefaultNavigator;
import app.shared.navigation.api.Navigator;
import app.shared.navigation.di.NavigationModule;
import com.google.common.collect.ImmutableSet;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Fills a TabRootFragment's fields. The navigator and extra-fragment factory are each resolved
 * from a default plus a set of custom implementations.
 */
public final class HomeStateMembersInjector implements AndroidInjector {
   public final AppComponent component;

   /**
    * The fragment argument is not kept; inject receives the target again.
    */
   public HomeStateMembersInjector(AppComponent component, TabRootFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      TabRootFragment fragment = (TabRootFragment) instance;
      fragment.contentFactory = HelperFactory.provideHelper(component.dispatcherConfig);
      fragment.areaProvider = AppComponent.createMatchManager(component);
      fragment.resultHandler = component.splashProvider.get();
      fragment.editorialFactory = component.assetProvider.get();
      NavigationModule languageModule = component.languageModule;
      DefaultNavigator defaultNavigator = component.locationProvider.get();
      // There are no custom navigators, so resolveSingle has only the default to choose from.
      ImmutableSet customImplementations = ImmutableSet.of();
      // Only guards that the module exists. The navigator comes from the default and the set, not
      // from the module.
      Objects.requireNonNull(languageModule);
      // Non-null checks on the arguments, named for the failure message.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultNavigator, "default");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customImplementations, "customImplementations");
      Navigator navigator = NavigationExtensionsKt.resolveSingle(defaultNavigator, customImplementations);
      // Keeps the provides contract: a null navigator fails here rather than being stored in the
      // fragment.
      Objects.requireNonNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
      fragment.sessionHelper = navigator;
      ExtraFragmentModule cacheModule = component.cacheModule;
      EmptyExtraFragmentFactory emptyExtraFragmentFactory = new EmptyExtraFragmentFactory();
      Objects.requireNonNull(cacheModule);
      // Copies a fixed collection into an immutable set of custom extra-fragment factories.
      ImmutableSet customExtraFragmentFactories = ImmutableSet.copyOf(kotlin.collections.EmptySet.INSTANCE);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyExtraFragmentFactory, "emptyExtraFragmentFactory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customExtraFragmentFactories, "customExtraFragmentFactories");
      ExtraFragmentFactory extraFragmentFactory = NavigationExtensionsKt.resolveSingle(emptyExtraFragmentFactory, customExtraFragmentFactories);
      // Same non-null contract as the navigator above.
      Objects.requireNonNull(extraFragmentFactory, "Cannot return null from a non-@Nullable @Provides method");
      fragment.dataProvider = extraFragmentFactory;
   }
}
