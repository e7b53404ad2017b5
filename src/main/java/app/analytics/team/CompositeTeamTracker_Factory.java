/*
 * Supplies one team tracker covering the whole set of TeamTracker bindings, with the set fetched
 * from its provider on every get() and passed on as is.
 */
package app.analytics.team;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Factory that wraps the provided set of team trackers in one composite tracker.
 */
public final class CompositeTeamTracker_Factory implements Factory {
  public final Provider<Set<TeamTracker>> teamTrackersProvider;

  public CompositeTeamTracker_Factory(Provider<Set<TeamTracker>> teamTrackersProvider) {
    this.teamTrackersProvider = teamTrackersProvider;
  }

  @Override
  public Object get() {
        return new CompositeTeamTracker(teamTrackersProvider.get());
  }
}
