/*
 * Produces an AuthenticationChecker by combining a DefaultOptions and a set of
 * AuthenticationChecker values, each taken from its own provider. On every get call, both
 * providers are asked for a value and both values go to customOrDefault, whose result becomes the
 * product. The module field is stored but not read.
 */
package app.di.provider;

import app.di.instance.AuthenticationChecker;
import app.di.instance.DefaultOptions;
import h.n.navigation.NavigationExtensionsKt;
import dagger.internal.Factory;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;

public final class ProvideDefaultsFactory implements Factory {
  public final Module module;

  public final Provider<DefaultOptions> defaultProvider;

  public final Provider<Set<AuthenticationChecker>> customProvider;

  public ProvideDefaultsFactory(Module module,
      Provider<DefaultOptions> defaultProvider,
      Provider<Set<AuthenticationChecker>> customProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
    this.customProvider = customProvider;
  }

  @Override
  public Object get() {
    AuthenticationChecker checker = NavigationExtensionsKt.customOrDefault(defaultProvider.get(), customProvider.get());
    // A null from customOrDefault is not passed on; requireNonNull throws a NullPointerException
    // with this message instead.
    return Objects.requireNonNull(checker, "Cannot return null from a non-@Nullable @Provides method");
  }
}
