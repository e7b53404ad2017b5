package com.evtedor.livescores.presentation.ui.shared.title.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Plain text header inside a list, such as the line-up or substitutes heading.
 */
public class TitleHeaderRow implements ViewMarker {
    /**
     * Plain text, shown exactly as given.
     */
    public final String title;

    public TitleHeaderRow(String title) {
        this.title = title;
    }
}
