/*
 * Builds the betting list's row adapter by registering one delegate per row kind on the inherited
 * delegates: betting header, competition, match, partner, partner header and see-more rows. The
 * row listener passed in is shared by the delegates that react to taps.
 */
package app.betting.list;

import app.ui.adapter.DiffListAdapter;
import app.betting.list.row.BettingHeaderAdapter;
import app.betting.list.row.BettingMatchDelegate;
import app.match.summary.row.delegates.BettingPartnerAdapter;
import app.match.summary.row.delegates.BettingPartnerHeaderAdapter;
import football.competition.row.CompetitionRowDelegate;
import app.ui.morerow.SeeMoreDelegate;
import app.helpers.StringHelpers;

public class BettingDelegateAdapter extends DiffListAdapter {

    public BettingDelegateAdapter(BettingRowListener bettingRowListener) {
        StringHelpers.registerActionHandler(this.delegates);
        StringHelpers.registerDefaultHandler(this.delegates);
        this.delegates.addDelegate(new BettingHeaderAdapter(bettingRowListener));
        this.delegates.addDelegate(new CompetitionRowDelegate(bettingRowListener));
        this.delegates.addDelegate(new BettingMatchDelegate(bettingRowListener));
        this.delegates.addDelegate(new BettingPartnerAdapter(bettingRowListener));
        // The partner header is the only delegate built without the row listener.
        this.delegates.addDelegate(new BettingPartnerHeaderAdapter());
        this.delegates.addDelegate(new SeeMoreDelegate(bettingRowListener));
    }
}
