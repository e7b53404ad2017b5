/*
 * Builds the list adapter for the match odds tab by registering row delegates in a fixed order.
 * The header, odd and partner delegates are given the screen tag, so their rows can call back into
 * the hosting screen, such as to open a betting page.
 */
package app.betting.rows;

import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;
import app.betting.paper.BettingHeaderAdapter;
import app.betting.paper.BettingMarketAdapter;
import app.betting.paper.BettingOddAdapter;
import app.betting.paper.IddaaHeaderAdapter;
import app.betting.paper.MarkerRowAdapter;
import app.match.summary.row.delegates.BettingPartnerAdapter;

public class BettingAdapter extends DiffListAdapter {

    public BettingAdapter(BettingScreenTag marker){
        delegates.addDelegate(new BettingHeaderAdapter(marker));
        delegates.addDelegate(new BettingMarketAdapter());
        delegates.addDelegate(new BettingOddAdapter(marker));
        StringHelpers.registerActionHandler(delegates);
        StringHelpers.registerDefaultHandler(delegates);
        delegates.addDelegate(new BettingPartnerAdapter(marker));
        delegates.addDelegate(new MarkerRowAdapter());
        delegates.addDelegate(new IddaaHeaderAdapter());

    }
}
