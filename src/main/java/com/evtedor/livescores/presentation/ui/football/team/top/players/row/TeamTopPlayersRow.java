/*
 * Wraps one TopPlayerContent as a ViewMarker row and makes the row Parcelable by nesting the
 * player's own parcel inside it. writeToParcel writes that single value and the Parcel
 * constructor, reached through CREATOR, reads it back.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;

import app.matchdetail.nav.ViewMarker;

public class TeamTopPlayersRow implements ViewMarker, Parcelable {

    public TopPlayerContent player;

    public TeamTopPlayersRow(TopPlayerContent player) {
        this.player = player;
    }

    public TeamTopPlayersRow(Parcel source) {
        // Passing the TopPlayerContent class loader lets the nested creator be found; this read
        // must mirror the single writeParcelable in writeToParcel.
        this.player = source.readParcelable(TopPlayerContent.class.getClassLoader());
    }

    public static final Creator<TeamTopPlayersRow> CREATOR = new Creator<TeamTopPlayersRow>() {
        @Override
        public TeamTopPlayersRow createFromParcel(Parcel source) {
            return new TeamTopPlayersRow(source);
        }

        @Override
        public TeamTopPlayersRow[] newArray(int size) {
            return new TeamTopPlayersRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null player is written as a null parcelable and read back as null by the constructor.
        dest.writeParcelable(this.player, flags);
    }
}
