package com.evtedor.livescores.presentation.ui.shared.table.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Heading of a table with the competition name and the group (or round) name; either may be null
 * or empty, and is then hidden.
 */
public class TableGroupRow implements ViewMarker {
    public final String competition;
    public final String group;

    /**
     * A group-only heading: the competition is null and therefore hidden, leaving only the group
     * name.
     */
    public TableGroupRow(String group) {
        this(null, group);
    }

    public TableGroupRow(String competition, String group) {
        this.competition = competition;
        this.group = group;
    }
}
