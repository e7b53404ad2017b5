package com.evtedor.livescores.presentation.ui.shared.empty.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Spacer row in the match list, placed next to inserted ad and betting cards; it carries no data.
 */
public class SpaceMatchesListRow implements ViewMarker {
}
