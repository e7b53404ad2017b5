package com.evtedor.livescores.presentation.ui.shared.betting.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Betting banner at the top of the match list, drawn by the partner's script for the competition
 * of the first match.
 */
public class BettingJerseyBanner implements ViewMarker {
    /**
     * All three values are stored as passed; the constructor checks none of them, so any may be
     * null.
     */
    public final String competitionUuid;
    public final String matchUuid;
    public final String matchDate;

    public BettingJerseyBanner(String competitionUuid, String matchUuid, String matchDate) {
        this.competitionUuid = competitionUuid;
        this.matchUuid = matchUuid;
        this.matchDate = matchDate;
    }
}
