package com.evtedor.livescores.presentation.ui.football.match.form.row;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import app.matchdetail.nav.ViewMarker;

/**
 * An earlier match in a football team's form list, with its result letter (W, D or L); isLast
 * marks the top row of a team block.
 */
public class FormMatchRow implements ViewMarker {
    public final MatchContent matchContent;
    public final String result;
    public final boolean isLast;

    /**
     * result is any string here; nothing in this class limits it to W, D or L.
     */
    public FormMatchRow(MatchContent matchContent, String result, boolean isLast) {
        this.matchContent = matchContent;
        this.result = result;
        this.isLast = isLast;
    }
}
