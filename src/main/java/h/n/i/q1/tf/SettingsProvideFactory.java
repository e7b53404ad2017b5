/*
 * Dagger factory that combines a default TutorialIntentFactory with a set of custom IntentFactory
 * instances into one IntentFactory through NavigationExtensionsKt.resolveSingle. Both providers
 * are read before the module is checked, and a null module throws NullPointerException.
 */
package h.n.i.q1.tf;

import app.session.TutorialIntentFactory;
import h.n.navigation.NavigationExtensionsKt;
import app.navigation.IntentFactory;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsProvideFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<Set<IntentFactory>> custom;

  public final javax.inject.Provider<TutorialIntentFactory> defaultFactory;

  public final NavigationModule module;

  public SettingsProvideFactory(NavigationModule navigationModule, javax.inject.Provider<TutorialIntentFactory> valueProvider, javax.inject.Provider<Set<IntentFactory>> valueProvider2) {
    this.module = navigationModule;
    this.defaultFactory = valueProvider;
    this.custom = valueProvider2;
  }

  @Override
  public Object get() {
    NavigationModule navigationModule = this.module;
    TutorialIntentFactory tutorialIntentFactory = this.defaultFactory.get();
    Set set = this.custom.get();
    if (navigationModule != null) {
      // The Kotlin checks name the default and custom arguments, so a null from either provider
      // fails here with that name.
      Intrinsics.checkNotNullParameter(tutorialIntentFactory, "default");
      Intrinsics.checkNotNullParameter(set, "custom");
      IntentFactory resolveSingle = NavigationExtensionsKt.resolveSingle(tutorialIntentFactory, set);
      // A null result throws NullPointerException with the Dagger message instead of being
      // injected.
      Objects.requireNonNull(resolveSingle, "Cannot return null from a non-@Nullable @Provides method");
      return resolveSingle;
    }
    throw null;
  }
}
