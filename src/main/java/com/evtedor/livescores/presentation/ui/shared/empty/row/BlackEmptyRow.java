package com.evtedor.livescores.presentation.ui.shared.empty.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Empty spacer row on a black background; it carries no data.
 */
public class BlackEmptyRow implements ViewMarker {
}
