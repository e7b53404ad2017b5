package com.evtedor.livescores.presentation.ui.shared.title.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Date header of the home match list; the title is the formatted match date.
 */
public class TitleHeaderMatchesListRow implements ViewMarker {
    /**
     * Shown as given; the date is formatted before the row is built.
     */
    public final String title;

    public TitleHeaderMatchesListRow(String title) {
        this.title = title;
    }
}
