package com.evtedor.livescores.presentation.ui.home.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Row with the sport filter of the home match list; it carries no data.
 */
public class SportFilterRow implements ViewMarker {
}
