package com.evtedor.livescores.presentation.ui.shared.divider.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Divider that separates blocks of a table or match list; it carries no data.
 */
public class BlueDividerRow implements ViewMarker {
}
