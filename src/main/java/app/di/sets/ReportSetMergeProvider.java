/*
 * Produces one FragmentsProvider by passing a default PlayerVideoTabProvider and a set of custom
 * entries to NavigationExtensionsKt.resolveSingle. A null result stops with a NullPointerException
 * instead of being injected.
 */
package app.di.sets;

import h.n.navigation.NavigationExtensionsKt;

import app.match.form.factory.PlayerVideoTabProvider;

import app.competition.paper.FragmentsProvider;

import dagger.internal.Factory;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

public final class ReportSetMergeProvider implements Factory {
  public final Provider<PlayerVideoTabProvider> defaultProvider;

  public final Provider<Set<Object>> customProvider;

  public ReportSetMergeProvider(Provider<PlayerVideoTabProvider> defaultProvider,
      Provider<Set<Object>> customProvider) {
    this.defaultProvider = defaultProvider;
    this.customProvider = customProvider;
  }

  @Override
  public Object get() {
    PlayerVideoTabProvider defaultFactory = defaultProvider.get();
    // Both inputs are resolved again on each get call. The raw custom set, declared as a Set of
    // Object, goes to resolveSingle unchanged.
    Set customFactories = customProvider.get();
    FragmentsProvider result = NavigationExtensionsKt.resolveSingle(defaultFactory, customFactories);
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
