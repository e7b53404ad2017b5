/*
 * Wraps one LineupMember for a lineup list row and copies it through a Parcel. The nested member
 * is written as a Parcelable and rebuilt with that class's loader.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.player.LineupMember;

import app.matchdetail.nav.ViewMarker;

public class LineupsPlayerRow implements Parcelable, ViewMarker {
    public LineupMember lineupMember;

    public LineupsPlayerRow(LineupMember lineupMember) {
        this.lineupMember = lineupMember;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the member's class name before its contents, and it also accepts
        // a null member.
        dest.writeParcelable(this.lineupMember, flags);
    }

    public LineupsPlayerRow(Parcel in) {
        // The class loader is used to find the class name written by writeParcelable. A null
        // member written earlier comes back as null.
        this.lineupMember = in.readParcelable(LineupMember.class.getClassLoader());
    }

    public static final Parcelable.Creator<LineupsPlayerRow> CREATOR = new Parcelable.Creator<LineupsPlayerRow>() {
        @Override
        public LineupsPlayerRow createFromParcel(Parcel source) {
            return new LineupsPlayerRow(source);
        }

        @Override
        public LineupsPlayerRow[] newArray(int size) {
            return new LineupsPlayerRow[size];
        }
    };
}
