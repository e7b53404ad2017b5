/*
 * Dagger factory that returns the injected ActivityNavigatorImpl itself after a Kotlin non-null
 * check named navigator. A null module makes get throw NullPointerException.
 */
package h.n.i.q1.tf;

import app.navigation.impl.ActivityNavigatorImpl;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorProvideFactory implements dagger.internal.Factory {

  public final NavigationModule module;

  public final javax.inject.Provider<ActivityNavigatorImpl> navigator;

  public NavigatorProvideFactory(NavigationModule navigationModule, javax.inject.Provider<ActivityNavigatorImpl> valueProvider) {
    this.module = navigationModule;
    this.navigator = valueProvider;
  }

  @Override
  public Object get() {
    NavigationModule navigationModule = this.module;
    // The provider is queried before the module check, so its instance is created even when get
    // then throws.
    ActivityNavigatorImpl activityNavigatorImpl = this.navigator.get();
    if (navigationModule != null) {
      Intrinsics.checkNotNullParameter(activityNavigatorImpl, "navigator");
      return activityNavigatorImpl;
    }
    throw null;
  }
}
