package app.betting.rows;

import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;
import app.betting.paper.BettingHeaderAdapter;
import app.betting.paper.BettingMarketAdapter;
import app.betting.paper.BettingOddAdapter;
import app.betting.paper.IddaaHeaderAdapter;
import app.betting.paper.MarkerRowAdapter;
import app.match.summary.row.delegates.BettingPartnerAdapter;

/**
 * List adapter for the betting tab. Delegates are added in a fixed order, with shared handlers
 * between the betting delegates, so changing the order may change which delegate claims a row.
 */
public class BettingAdapter extends DiffListAdapter {

    public BettingAdapter(BettingScreenTag marker){
        delegatesManager.addDelegate(new BettingHeaderAdapter(marker));
        delegatesManager.addDelegate(new BettingMarketAdapter());
        delegatesManager.addDelegate(new BettingOddAdapter(marker));
        StringHelpers.registerActionHandler(delegatesManager);
        StringHelpers.registerDefaultHandler(delegatesManager);
        delegatesManager.addDelegate(new BettingPartnerAdapter(marker));
        delegatesManager.addDelegate(new MarkerRowAdapter());
        delegatesManager.addDelegate(new IddaaHeaderAdapter());

    }
}
