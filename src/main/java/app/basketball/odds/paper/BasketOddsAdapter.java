/*
 * Builds the list adapter for the basketball odds screen by registering delegates for market rows,
 * odd rows and header rows. It also adds handlers through StringHelpers.
 */
package app.basketball.odds.paper;

import app.betting.paper.BettingMarketAdapter;
import app.betting.paper.BettingOddAdapter;
import app.betting.paper.IddaaHeaderAdapter;
import app.ui.adapter.DiffListAdapter;
import app.helpers.StringHelpers;

public class BasketOddsAdapter extends DiffListAdapter {
    public BasketOddsAdapter(BasketOddsMarker basketOddsMarker) {
        this.delegates.addDelegate(new BettingMarketAdapter());
        // The odd-row delegate receives the marker, which BasketOddsFragment supplies as itself.
        this.delegates.addDelegate(new BettingOddAdapter(basketOddsMarker));
        StringHelpers.registerActionHandler(this.delegates);
        StringHelpers.registerDefaultHandler(this.delegates);
        this.delegates.addDelegate(new IddaaHeaderAdapter());
    }
}
