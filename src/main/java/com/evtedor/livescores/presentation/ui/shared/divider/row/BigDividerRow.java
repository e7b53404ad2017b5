package com.evtedor.livescores.presentation.ui.shared.divider.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Wide divider between groups of settings rows; it carries no data.
 */
public class BigDividerRow implements ViewMarker {
}
