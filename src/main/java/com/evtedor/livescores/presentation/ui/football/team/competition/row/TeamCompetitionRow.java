/*
 * Pairs a CompetitionContent with two boolean flags and flattens all three to an Android Parcel.
 * writeToParcel writes the content, then primaryFlag, then secondaryFlag, each flag as one byte,
 * and the Parcel constructor, called through CREATOR, reads them back in that same order.
 */
package com.evtedor.livescores.presentation.ui.football.team.competition.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import app.matchdetail.nav.ViewMarker;

public class TeamCompetitionRow implements ViewMarker, Parcelable {

    public static final Creator<TeamCompetitionRow> CREATOR = new Creator<TeamCompetitionRow>() {
        public TeamCompetitionRow createFromParcel(Parcel source) {
            return new TeamCompetitionRow(source);
        }

        public TeamCompetitionRow[] newArray(int size) {
            return new TeamCompetitionRow[size];
        }
    };
    public CompetitionContent competitionContent;
    public boolean primaryFlag;
    public boolean secondaryFlag;

    public TeamCompetitionRow(CompetitionContent competitionContent, boolean primaryFlag, boolean secondaryFlag) {
        this.competitionContent = competitionContent;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.competitionContent, flags);
        // Each boolean goes out as byte 1 for true and 0 for false.
        dest.writeByte((byte) (this.primaryFlag ? 1 : 0));
        dest.writeByte((byte) (this.secondaryFlag ? 1 : 0));
    }

    public TeamCompetitionRow(Parcel in) {
        boolean primary;
        // Starts true and is cleared only when the stored byte is 0.
        boolean secondary = true;
        this.competitionContent = (CompetitionContent) in.readParcelable(CompetitionContent.class.getClassLoader());
        // Any nonzero byte reads as true, so a written 1 gives true and a 0 gives false.
        if (in.readByte() != (byte) 0) {
            primary = true;
        } else {
            primary = false;
        }
        this.primaryFlag = primary;
        // Must follow the primary read; swapping the two reads would exchange the flags.
        if (in.readByte() == (byte) 0) {
            secondary = false;
        }
        this.secondaryFlag = secondary;
    }
}
