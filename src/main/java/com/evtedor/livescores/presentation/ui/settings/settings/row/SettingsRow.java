/*
 * Marks one settings entry by a SettingsRowType and stores that type in a Parcel as its ordinal
 * int. The Parcel constructor turns the int back into a constant by indexing values(), so the
 * enum's declaration order is part of the parcel format.
 */
package com.evtedor.livescores.presentation.ui.settings.settings.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class SettingsRow implements ViewMarker, Parcelable {

    public SettingsRowType rowType;

    public SettingsRow(SettingsRowType rowType) {
        this.rowType = rowType;
    }

    public SettingsRow(Parcel source) {
        // The stored ordinal indexes values(); for example TERMS is written as 5 and values()[5]
        // gives TERMS back.
        this.rowType = SettingsRowType.values()[source.readInt()];
    }

    public static final Creator<SettingsRow> CREATOR = new Creator<SettingsRow>() {
        @Override
        public SettingsRow createFromParcel(Parcel source) {
            return new SettingsRow(source);
        }

        @Override
        public SettingsRow[] newArray(int size) {
            return new SettingsRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rowType.ordinal());
    }

    /**
     * Constants are parcelled by position, so reordering or inserting among them changes what an
     * already written ordinal means; new constants are only harmless when appended.
     */
    public enum SettingsRowType {
        NOTIFICATIONS, TEAMS, COMPETITIONS, WRITE_TO_US, RATE_US, TERMS, PRIVACY, LICENCES, CONSENT, CONTACT_INFO,
        DELETE_ACCOUNT, DARK_THEME
    }
}
