package com.evtedor.livescores.presentation.ui.shared.more.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Loading row at the end of a paged list, shown while the next page is fetched; it carries no data.
 */
public class RecyclerviewLoadingRow implements ViewMarker {
}
