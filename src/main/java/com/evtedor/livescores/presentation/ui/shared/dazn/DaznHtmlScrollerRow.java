package com.evtedor.livescores.presentation.ui.shared.dazn;

import app.matchdetail.nav.ViewMarker;

/**
 * DAZN card whose web view loads the HTML scroller page at url.
 */
public class DaznHtmlScrollerRow implements ViewMarker {
    /**
     * Stored as passed; the row never checks or rewrites the address.
     */
    public final String url;

    public DaznHtmlScrollerRow(String url) {
        this.url = url;
    }
}
