package com.evtedor.livescores.presentation.ui.shared.table.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Row with the table filter tabs (all, home, away, form); it carries no data.
 */
public class TableFilterRow implements ViewMarker {
}
