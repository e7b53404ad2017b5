package com.evtedor.livescores.presentation.ui.shared.empty.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Empty spacer row between list sections; it carries no data.
 */
public class EmptyRow implements ViewMarker {
}
