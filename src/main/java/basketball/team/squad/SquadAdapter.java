/*
 * Builds the squad list adapter by registering a player-row delegate, which receives the listener
 * for row clicks, and a header-row delegate, then adding the shared handlers from StringHelpers.
 */
package basketball.team.squad;

import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;
import basketball.team.squad.row.SquadHeaderDelegate;
import basketball.team.squad.row.SquadPlayerDelegate;

public class SquadAdapter extends DiffListAdapter {

    public SquadAdapter(SquadListener listener){
        super();

        // All RowDelegates go here
        delegates.addDelegate(new SquadPlayerDelegate(listener));
        delegates.addDelegate(new SquadHeaderDelegate());

        StringHelpers.registerActionHandler(delegates);
        StringHelpers.registerDefaultHandler(delegates);
    }
}
