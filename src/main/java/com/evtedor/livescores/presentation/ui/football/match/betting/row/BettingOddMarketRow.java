package com.evtedor.livescores.presentation.ui.football.match.betting.row;

import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;

import app.matchdetail.nav.ViewMarker;

/**
 * Label row of one betting market (such as the match result or over/under with its threshold);
 * fullWidth gives the row the list side margins.
 */
public class BettingOddMarketRow implements ViewMarker {
    public final BettingContent bettingContent;
    public final BettingContent.Threshold threshold;
    /**
     * The constructor does not set this flag, so it starts false until the caller assigns it.
     */
    public boolean fullWidth;

    /**
     * Threshold is stored as given; nothing here ties it to bettingContent.
     */
    public BettingOddMarketRow(BettingContent bettingContent, BettingContent.Threshold threshold) {
        this.bettingContent = bettingContent;
        this.threshold = threshold;
    }
}
