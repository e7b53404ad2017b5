package com.evtedor.livescores.presentation.ui.shared.divider.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Thin divider line between rows; it carries no data.
 */
public class DividerRow implements ViewMarker {
}
