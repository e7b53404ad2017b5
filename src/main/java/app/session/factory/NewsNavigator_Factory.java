/*
 * Creates a NewsNavigator from a FragmentFactory, a FragmentSwitcher and an Android Context,
 * pulling all three from their providers on each get call.
 */
package app.session.factory;

import app.matchdetail.nav.FragmentFactory;
import android.content.Context;
import app.navigation.FragmentSwitcher;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NewsNavigator on every get(); nothing is cached, so each injection site receives
 * its own instance.
 */
public final class NewsNavigator_Factory implements Factory {
  public final Provider<FragmentFactory> fragmentFactoryProvider;

  public final Provider<FragmentSwitcher> fragmentSwitcherProvider;

  /**
   * The Context is fetched last, after both other providers, since Java evaluates the arguments
   * left to right.
   */
  public final Provider<Context> contextProvider;

  /**
   * Nothing is resolved during construction; a null provider only fails once get calls it.
   */
  public NewsNavigator_Factory(
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<FragmentSwitcher> fragmentSwitcherProvider,
      Provider<Context> contextProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.fragmentSwitcherProvider = fragmentSwitcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Both providers are resolved at call time, in constructor argument order.
    return new NewsNavigator(fragmentFactoryProvider.get(), fragmentSwitcherProvider.get(), contextProvider.get());
  }
}
