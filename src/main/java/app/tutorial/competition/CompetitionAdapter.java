/*
 * A diff-based list adapter for the team list: the shared action handler is registered on its
 * delegates first, then a shadow spacer delegate, then a team-row delegate that reports to the
 * given listener.
 */
package app.tutorial.competition;

import app.helpers.StringHelpers;
import app.space.adapter.SpaceShadowAdapter;
import app.explore.autocomplete.delegate.ExploreTeamDelegate;
import app.ui.adapter.DiffListAdapter;

public class CompetitionAdapter extends DiffListAdapter {
   public CompetitionAdapter(CompetitionSelectionListener listener) {
      StringHelpers.registerActionHandler(this.delegates);
      this.delegates.addDelegate(new SpaceShadowAdapter());
      this.delegates.addDelegate(new ExploreTeamDelegate(listener));
   }
}
