/*
 * Produces a LogoutApi by combining a Settings2 with a set of LogoutApi values, each taken from
 * its own provider. Each get call reads both providers and passes both values to customOrDefault.
 * The stored module is never read.
 */
package app.di.provider;

import app.di.simple.LogoutApi;
import app.di.simple.Settings2;
import h.n.navigation.NavigationExtensionsKt;
import dagger.internal.Factory;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;

public final class ProvideOptionsFactory implements Factory {
  public final Module module;

  public final Provider<Settings2> defaultProvider;

  public final Provider<Set<LogoutApi>> customProvider;

  public ProvideOptionsFactory(Module module, Provider<Settings2> defaultProvider,
      Provider<Set<LogoutApi>> customProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
    this.customProvider = customProvider;
  }

  @Override
  public Object get() {
    LogoutApi options = NavigationExtensionsKt.customOrDefault(defaultProvider.get(), customProvider.get());
    // A null from customOrDefault ends in a NullPointerException with this message rather than a
    // null product.
    return Objects.requireNonNull(options, "Cannot return null from a non-@Nullable @Provides method");
  }
}
