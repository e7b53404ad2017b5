package com.evtedor.livescores.presentation.ui.shared.empty.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Spacer row with a shadow that closes a block of rows; it carries no data.
 */
public class SpaceShadowRow implements ViewMarker {
}
