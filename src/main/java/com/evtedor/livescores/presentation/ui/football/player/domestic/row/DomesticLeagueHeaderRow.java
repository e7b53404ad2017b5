/*
 * Wraps a TeamContent as a parcelable row, writing it as a single nested parcelable and restoring
 * it through the Parcel constructor that CREATOR calls.
 */
package com.evtedor.livescores.presentation.ui.football.player.domestic.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.matchdetail.nav.ViewMarker;

public class DomesticLeagueHeaderRow implements ViewMarker, Parcelable {

    public static final Creator<DomesticLeagueHeaderRow> CREATOR = new Creator<DomesticLeagueHeaderRow>() {
        public DomesticLeagueHeaderRow createFromParcel(Parcel source) {
            return new DomesticLeagueHeaderRow(source);
        }

        public DomesticLeagueHeaderRow[] newArray(int size) {
            return new DomesticLeagueHeaderRow[size];
        }
    };
    /**
     * Public and mutable, and the only state the row writes to a parcel.
     */
    public TeamContent teamContent;

    public DomesticLeagueHeaderRow(TeamContent teamContent) {
        this.teamContent = teamContent;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.teamContent, flags);
    }

    public DomesticLeagueHeaderRow(Parcel in) {
        // Reads with TeamContent's class loader; if writeToParcel stored null, this yields null
        // rather than failing.
        this.teamContent = (TeamContent) in.readParcelable(TeamContent.class.getClassLoader());
    }
}
