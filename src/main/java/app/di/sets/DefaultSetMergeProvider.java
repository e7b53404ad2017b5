/*
 * Produces one ItemMapper by passing a default VideoRowsFactory and a set of custom entries to
 * NavigationExtensionsKt.resolveSingle. A null result is then rejected with a
 * NullPointerException.
 */
package app.di.sets;

import h.n.navigation.NavigationExtensionsKt;

import app.ui.adapter.ItemMapper;

import app.tables.di.legend.VideoRowsFactory;

import dagger.internal.Factory;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

public final class DefaultSetMergeProvider implements Factory {
  public final Provider<VideoRowsFactory> defaultProvider;

  public final Provider<Set<Object>> customProvider;

  public DefaultSetMergeProvider(Provider<VideoRowsFactory> defaultProvider,
      Provider<Set<Object>> customProvider) {
    this.defaultProvider = defaultProvider;
    this.customProvider = customProvider;
  }

  @Override
  public Object get() {
    VideoRowsFactory defaultFactory = defaultProvider.get();
    // The set is read as a raw Set, matching the Object element type of customProvider. Both
    // inputs are fetched again on each get call before being handed to resolveSingle.
    Set customFactories = customProvider.get();
    ItemMapper result = NavigationExtensionsKt.resolveSingle(defaultFactory, customFactories);
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
