package com.evtedor.livescores.presentation.ui.home.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Row telling that no match is live at the moment; it carries no data.
 */
public class NoLiveGamesRow implements ViewMarker {
}
