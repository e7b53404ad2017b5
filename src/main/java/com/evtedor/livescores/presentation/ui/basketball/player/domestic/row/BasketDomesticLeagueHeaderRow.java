/*
 * Parcelable header row wrapping one basketball team content object, written as a nested
 * parcelable and restored through CREATOR with the team class's loader.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.domestic.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import app.matchdetail.nav.ViewMarker;

public class BasketDomesticLeagueHeaderRow implements ViewMarker, Parcelable {
    public BasketTeamContent team;

    public BasketDomesticLeagueHeaderRow(BasketTeamContent team) {
        this.team = team;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its data and passes the flags
        // through, so the reading side can rebuild the same concrete type.
        dest.writeParcelable(this.team, flags);
    }

    public BasketDomesticLeagueHeaderRow(Parcel in) {
        // A null team written above comes back as null here.
        this.team = in.readParcelable(BasketTeamContent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BasketDomesticLeagueHeaderRow> CREATOR = new Parcelable.Creator<BasketDomesticLeagueHeaderRow>() {
        @Override
        public BasketDomesticLeagueHeaderRow createFromParcel(Parcel source) {
            return new BasketDomesticLeagueHeaderRow(source);
        }

        @Override
        public BasketDomesticLeagueHeaderRow[] newArray(int size) {
            return new BasketDomesticLeagueHeaderRow[size];
        }
    };
}
