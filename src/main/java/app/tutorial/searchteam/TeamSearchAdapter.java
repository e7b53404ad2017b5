package app.tutorial.searchteam;

import app.helpers.StringHelpers;
import app.space.adapter.SpaceShadowAdapter;
import app.explore.autocomplete.delegate.ExploreTeamDelegate;
import app.ui.adapter.DiffListAdapter;

/**
 * Adapter for the search results list, with the same delegates in the same order as the
 * competition adapter; the team-row delegate gets the given view.
 */
public class TeamSearchAdapter extends DiffListAdapter {
   public TeamSearchAdapter(TeamSearchView view) {
      StringHelpers.registerActionHandler(this.delegates);
      this.delegates.addDelegate(new SpaceShadowAdapter());
      this.delegates.addDelegate(new ExploreTeamDelegate(view));
   }
}
