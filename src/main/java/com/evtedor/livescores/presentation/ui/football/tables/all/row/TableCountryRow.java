package com.evtedor.livescores.presentation.ui.football.tables.all.row;

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent;

import app.matchdetail.nav.ViewMarker;

/**
 * A country in the tables list with its competitions, for football or basketball; exactly one of
 * the two contents is set, and isLast hides the separator.
 */
public class TableCountryRow implements ViewMarker {
    public final boolean isLast;
    public final TablesAreaContent tablesAreaContent;
    public final BasketTablesAreaContent basketTablesAreaContent;

    /**
     * A null second argument fits both constructors and needs a cast; a cast null leaves both
     * contents null.
     */
    public TableCountryRow(boolean isLast, TablesAreaContent tablesAreaContent) {
        this.isLast = isLast;
        this.tablesAreaContent = tablesAreaContent;
        this.basketTablesAreaContent = null;
    }

    public TableCountryRow(boolean isLast, BasketTablesAreaContent basketTablesAreaContent) {
        this.isLast = isLast;
        this.tablesAreaContent = null;
        this.basketTablesAreaContent = basketTablesAreaContent;
    }
}
