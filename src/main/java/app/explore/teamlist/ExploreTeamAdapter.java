/*
 * Adapter for the team list. After registering shared handlers on its delegate set, it adds the
 * shadow spacer delegate and the team-row delegate bound to the row listener.
 */
package app.explore.teamlist;

import app.explore.autocomplete.delegate.ExploreTeamDelegate;
import app.helpers.StringHelpers;
import app.space.adapter.SpaceShadowAdapter;
import app.ui.adapter.DiffListAdapter;

public class ExploreTeamAdapter extends DiffListAdapter {
    public ExploreTeamAdapter(ExploreRowListener listener) {
        StringHelpers.registerActionHandler(delegates);
        delegates.addDelegate(new SpaceShadowAdapter());
        delegates.addDelegate(new ExploreTeamDelegate(listener));
    }
}
