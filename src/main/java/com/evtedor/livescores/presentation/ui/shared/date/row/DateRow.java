package com.evtedor.livescores.presentation.ui.shared.date.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Date heading above the matches of one day, with the date already formatted.
 */
public class DateRow implements ViewMarker {
    /**
     * Shown as given; the formatting happens before the row is built.
     */
    public final String date;

    public DateRow(String date) {
        this.date = date;
    }
}
