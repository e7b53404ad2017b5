package app.analytics.team;

import i.b.c;
import java.util.Set;
import l.a.a_2;

/**
 * Factory that wraps the provided set of team trackers in one composite tracker.
 */
public final class SetHolderProvider implements c {
  public final a_2<Set<TeamTracker>> itemsProvider;

  public SetHolderProvider(a_2<Set<TeamTracker>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  @Override
  public Object get() {
        return new CompositeTeamTracker(itemsProvider.get());
  }
}
