package com.evtedor.livescores.presentation.ui.football.match.betting.row;

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;

import app.matchdetail.nav.ViewMarker;

/**
 * Header of a match's odds: the betting partner with its logo, catchphrase and warning.
 */
public class BettingHeaderRow implements ViewMarker {
    public final BettingPartner bettingPartner;

    /**
     * The partner is stored by reference with no null check; the row holds no copy of it.
     */
    public BettingHeaderRow(BettingPartner bettingPartner) {
        this.bettingPartner = bettingPartner;
    }
}
