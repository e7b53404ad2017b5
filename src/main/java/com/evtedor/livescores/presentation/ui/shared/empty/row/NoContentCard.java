package com.evtedor.livescores.presentation.ui.shared.empty.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Card shown in place of a list that has no content; it carries no data.
 */
public class NoContentCard implements ViewMarker {
}
