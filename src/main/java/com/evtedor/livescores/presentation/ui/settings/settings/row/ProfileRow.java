package com.evtedor.livescores.presentation.ui.settings.settings.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Profile button of the settings list; REGISTER shows the register button.
 */
public class ProfileRow implements ViewMarker {
    public final ProfileRowType rowType;

    /**
     * rowType is not null-checked; only LOGIN and REGISTER exist.
     */
    public ProfileRow(ProfileRowType rowType) {
        this.rowType = rowType;
    }

    public enum ProfileRowType {
        LOGIN,
        REGISTER
    }
}
