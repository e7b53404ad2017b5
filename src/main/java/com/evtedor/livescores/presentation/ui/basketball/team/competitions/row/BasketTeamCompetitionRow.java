/*
 * Parcelable row pairing a basketball competition content object with two display flags, one for a
 * logo and one for a divider. The content goes first as a nested parcelable, then one byte per
 * flag, and the Parcel constructor reads them in that same order; swapping the two byte reads
 * would swap the flags.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.competitions.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;

import app.matchdetail.nav.ViewMarker;

public class BasketTeamCompetitionRow implements ViewMarker, Parcelable {
    public BasketCompetitionContent content;
    public boolean showLogo;
    public boolean showDivider;

    public BasketTeamCompetitionRow(BasketCompetitionContent content, boolean showLogo, boolean showDivider) {
        this.content = content;
        this.showLogo = showLogo;
        this.showDivider = showDivider;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.content, flags);
        // Each flag becomes 1 or 0, so showLogo true with showDivider false writes the bytes 1
        // then 0.
        dest.writeByte((byte) (this.showLogo ? 1 : 0));
        dest.writeByte((byte) (this.showDivider ? 1 : 0));
    }

    public BasketTeamCompetitionRow(Parcel in) {
        // The competition class's loader is needed to resolve the nested class, and a null content
        // written above reads back as null.
        this.content = in.readParcelable(BasketCompetitionContent.class.getClassLoader());
        this.showLogo = in.readByte() != 0;
        this.showDivider = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BasketTeamCompetitionRow> CREATOR = new Parcelable.Creator<BasketTeamCompetitionRow>() {
        @Override
        public BasketTeamCompetitionRow createFromParcel(Parcel source) {
            return new BasketTeamCompetitionRow(source);
        }

        @Override
        public BasketTeamCompetitionRow[] newArray(int size) {
            return new BasketTeamCompetitionRow[size];
        }
    };
}
