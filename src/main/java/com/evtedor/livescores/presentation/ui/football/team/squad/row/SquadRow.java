/*
 * Wraps one SquadPlayer as a parcelable row, written as a nested parcelable and restored by the
 * Parcel constructor that CREATOR delegates to.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer;

import app.matchdetail.nav.ViewMarker;

public class SquadRow implements ViewMarker, Parcelable {

    public static final Creator<SquadRow> CREATOR = new Creator<SquadRow>() {
        public SquadRow createFromParcel(Parcel source) {
            return new SquadRow(source);
        }

        public SquadRow[] newArray(int size) {
            return new SquadRow[size];
        }
    };
    public SquadPlayer squadPlayer;

    public SquadRow(SquadPlayer squadPlayer) {
        this.squadPlayer = squadPlayer;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The player is the row's only parcelled state; the flags are forwarded to its own
        // writeToParcel.
        dest.writeParcelable(this.squadPlayer, flags);
    }

    public SquadRow(Parcel in) {
        // SquadPlayer's class loader lets the nested object be found; the cast assumes that type
        // was written.
        this.squadPlayer = (SquadPlayer) in.readParcelable(SquadPlayer.class.getClassLoader());
    }
}
