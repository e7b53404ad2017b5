package com.evtedor.livescores.presentation.ui.football.betting.row;

import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;

import app.matchdetail.nav.ViewMarker;

/**
 * Top bar of the odds list: the shown day as an offset from today and the selected market.
 */
public class BettingTopSelectorRow implements ViewMarker {
    /**
     * 0 is today and 1 the day after. The value is stored as given, with no range check.
     */
    public final int dayOffset;
    public final BettingContent.MarketType oddsType;

    public BettingTopSelectorRow(int dayOffset, BettingContent.MarketType oddsType) {
        this.dayOffset = dayOffset;
        this.oddsType = oddsType;
    }
}
