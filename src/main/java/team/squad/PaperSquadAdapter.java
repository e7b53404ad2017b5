/*
 * Builds the squad list adapter from row delegates, in this order: squad header, player rows,
 * delegates added by StringHelpers, title headers and staff rows. The player and staff delegates
 * get the same click listener, so one object handles taps from both kinds of row.
 */
package team.squad;

import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;
import app.ui.titleheader.TitleHeaderDelegate;

import team.squad.row.SquadHeaderAdapter;
import team.squad.row.SquadPlayerAdapter;
import team.squad.row.StaffAdapterDelegate;

public class PaperSquadAdapter extends DiffListAdapter {

    public PaperSquadAdapter(PlayerClickListener playerClickListener) {
        super();

        this.delegates.addDelegate(new SquadHeaderAdapter());
        this.delegates.addDelegate(new SquadPlayerAdapter(playerClickListener));

        StringHelpers.registerActionHandler(this.delegates);
        StringHelpers.registerDefaultHandler(this.delegates);

        this.delegates.addDelegate(new TitleHeaderDelegate());
        this.delegates.addDelegate(new StaffAdapterDelegate(playerClickListener));
    }
}
