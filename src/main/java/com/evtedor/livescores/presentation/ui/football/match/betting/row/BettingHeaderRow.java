package com.evtedor.livescores.presentation.ui.football.match.betting.row;

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;

import app.matchdetail.nav.ViewMarker;

/**
 * Header of a match's odds: the betting partner with its logo, catchphrase and warning; the
 * basketball odds tab opens each market group with a header of the group's sort order instead.
 */
public class BettingHeaderRow implements ViewMarker {
    public final BettingPartner bettingPartner;
    public final int sortOrder;

    public BettingHeaderRow(BettingPartner bettingPartner) {
        this.bettingPartner = bettingPartner;
        this.sortOrder = 0;
    }

    public BettingHeaderRow(int sortOrder) {
        this.bettingPartner = null;
        this.sortOrder = sortOrder;
    }
}
