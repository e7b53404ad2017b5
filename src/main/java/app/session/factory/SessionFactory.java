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
public final class SessionFactory implements Factory {
  public final Provider<FragmentFactory> sessionProvider;

  public final Provider<FragmentSwitcher> apiClientProvider;

  public final Provider<Context> contextProvider;

  public SessionFactory(
      Provider<FragmentFactory> sessionProvider,
      Provider<FragmentSwitcher> apiClientProvider,
      Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.apiClientProvider = apiClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Both providers are resolved at call time, in constructor argument order.
    return new NewsNavigator(sessionProvider.get(), apiClientProvider.get(), contextProvider.get());
  }
}
