/*
 * Wraps a PlayerDomesticContent as a parcelable row; writeToParcel stores it as one nested
 * parcelable and the Parcel constructor, reached through CREATOR, reads it back.
 */
package com.evtedor.livescores.presentation.ui.football.player.domestic.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerDomesticContent;

import app.matchdetail.nav.ViewMarker;

public class DomesticLeagueRow implements ViewMarker, Parcelable {

    public static final Creator<DomesticLeagueRow> CREATOR = new Creator<DomesticLeagueRow>() {
        public DomesticLeagueRow createFromParcel(Parcel source) {
            return new DomesticLeagueRow(source);
        }

        // Returns an array of nulls of the requested size for the framework to fill.
        public DomesticLeagueRow[] newArray(int size) {
            return new DomesticLeagueRow[size];
        }
    };
    public PlayerDomesticContent domesticContent;

    public DomesticLeagueRow(PlayerDomesticContent domesticContent) {
        this.domesticContent = domesticContent;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.domesticContent, flags);
    }

    public DomesticLeagueRow(Parcel in) {
        // Must read exactly what writeToParcel wrote, one parcelable, using
        // PlayerDomesticContent's class loader to resolve it.
        this.domesticContent = (PlayerDomesticContent) in.readParcelable(PlayerDomesticContent.class.getClassLoader());
    }
}
