package com.evtedor.livescores.presentation.ui.shared.form.row;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import app.matchdetail.nav.ViewMarker;

/**
 * Filter bar above a form list (competitions and home/away); it belongs to a football or a
 * basketball match, and the filter state lives in its view holder.
 */
public class FormFilterRow implements ViewMarker {
    public final MatchContent matchContent;
    public final BasketMatchContent basketMatchContent;

    /**
     * Each constructor leaves the other sport's content null, so a holder can tell the sport by
     * which field is set.
     */
    public FormFilterRow(MatchContent matchContent) {
        this.matchContent = matchContent;
        this.basketMatchContent = null;
    }

    public FormFilterRow(BasketMatchContent basketMatchContent) {
        this.matchContent = null;
        this.basketMatchContent = basketMatchContent;
    }
}
