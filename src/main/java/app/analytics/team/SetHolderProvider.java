package app.analytics.team;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Factory that wraps the provided set of team trackers in one composite tracker.
 */
public final class SetHolderProvider implements Factory {
  public final Provider<Set<TeamTracker>> itemsProvider;

  public SetHolderProvider(Provider<Set<TeamTracker>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  @Override
  public Object get() {
        return new CompositeTeamTracker(itemsProvider.get());
  }
}
