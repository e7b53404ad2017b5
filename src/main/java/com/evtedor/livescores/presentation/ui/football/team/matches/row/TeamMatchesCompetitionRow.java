/*
 * Holds one competition name string as a parcelable row, written by writeToParcel and read back by
 * the Parcel constructor that CREATOR calls.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class TeamMatchesCompetitionRow implements ViewMarker, Parcelable {

    public static final Creator<TeamMatchesCompetitionRow> CREATOR = new Creator<TeamMatchesCompetitionRow>() {
        public TeamMatchesCompetitionRow createFromParcel(Parcel source) {
            return new TeamMatchesCompetitionRow(source);
        }

        public TeamMatchesCompetitionRow[] newArray(int size) {
            return new TeamMatchesCompetitionRow[size];
        }
    };
    public String competitionName;

    public TeamMatchesCompetitionRow(String competitionName) {
        this.competitionName = competitionName;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null name is written and read back as null by the string methods.
        dest.writeString(this.competitionName);
    }

    public TeamMatchesCompetitionRow(Parcel in) {
        // Reads the single string that writeToParcel stored, so both sides stay in step.
        this.competitionName = in.readString();
    }
}
