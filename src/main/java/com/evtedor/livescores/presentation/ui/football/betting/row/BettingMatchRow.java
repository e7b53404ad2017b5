package com.evtedor.livescores.presentation.ui.football.betting.row;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;

import app.matchdetail.nav.ViewMarker;

/**
 * A match of the odds list with the selected partner's odds for the chosen market; isFirstHeader
 * marks the first match under a competition heading.
 */
public class BettingMatchRow implements ViewMarker {
    public final boolean isFirstHeader;
    public final MatchContent matchContent;
    public final BettingContent bettingContent;

    /**
     * Both contents are stored as given. The odds shown are those of whatever BettingContent the
     * caller paired with this match.
     */
    public BettingMatchRow(boolean isFirstHeader, MatchContent matchContent, BettingContent bettingContent) {
        this.isFirstHeader = isFirstHeader;
        this.matchContent = matchContent;
        this.bettingContent = bettingContent;
    }
}
