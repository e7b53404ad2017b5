package com.evtedor.livescores.presentation.ui.football.region.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Header of the region (country) list; it carries no data.
 */
public class MatchRegionHeaderRow implements ViewMarker {
}
