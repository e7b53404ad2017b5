package com.evtedor.livescores.presentation.ui.football.team.squad.row;

import app.matchdetail.nav.ViewMarker;

/**
 * A staff member (such as the manager) of a football squad; an id of 0 or an empty name shows an
 * empty row.
 */
public class StaffRow implements ViewMarker {
    public final int id;
    public final String uuid;
    public final String name;

    /**
     * id and uuid are stored side by side; nothing here ties one to the other.
     */
    public StaffRow(int id, String uuid, String name) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
    }
}
