/*
 * Supplies a single PaperCompetitionFragmentsProvider by handing a default VideoFragmentFactory
 * and a set of custom providers to NavigationExtensionsKt.resolveSingle, then rejecting a null
 * result.
 */
package app.di.factories;

import h.n.navigation.NavigationExtensionsKt;

import app.competition.fragments.VideoFragmentFactory;

import app.competition.paper.PaperCompetitionFragmentsProvider;

import dagger.internal.Factory;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

public final class DefaultCustomSetProvider implements Factory {
  public final ProviderModule module;

  public final Provider<VideoFragmentFactory> defaultProvider;

  public final Provider<Set<PaperCompetitionFragmentsProvider>> customProvider;

  public DefaultCustomSetProvider(ProviderModule module,
      Provider<VideoFragmentFactory> defaultProvider,
      Provider<Set<PaperCompetitionFragmentsProvider>> customProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
    this.customProvider = customProvider;
  }

  @Override
  public Object get() {
    VideoFragmentFactory defaultFactory = defaultProvider.get();
    Set<PaperCompetitionFragmentsProvider> customFactories = customProvider.get();
    // This method only supplies both inputs, resolved again on every get call; the choice between
    // the default and the set members is made inside resolveSingle.
    PaperCompetitionFragmentsProvider result = NavigationExtensionsKt.resolveSingle(defaultFactory, customFactories);
    // A null from resolveSingle stops here with a NullPointerException carrying this message
    // instead of reaching the code that injects the value.
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
