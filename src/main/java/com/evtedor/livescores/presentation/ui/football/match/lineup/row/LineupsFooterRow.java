package com.evtedor.livescores.presentation.ui.football.match.lineup.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Footer closing a lineup list; it carries no data.
 */
public class LineupsFooterRow implements ViewMarker {
}
