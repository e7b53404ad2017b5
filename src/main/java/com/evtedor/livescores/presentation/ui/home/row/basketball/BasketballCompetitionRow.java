/*
 * Wraps one BasketCompetitionContent as a ViewMarker row that can travel in a Parcel.
 * writeToParcel nests the competition's own parcelable, and CREATOR hands the Parcel to the
 * constructor, which reads that one value back.
 */
package com.evtedor.livescores.presentation.ui.home.row.basketball;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;

import app.matchdetail.nav.ViewMarker;

public class BasketballCompetitionRow implements Parcelable, ViewMarker {

    public BasketCompetitionContent competition;

    public BasketballCompetitionRow(BasketCompetitionContent competition) {
        this.competition = competition;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // This is the only value written, so the Parcel constructor reads exactly one parcelable;
        // adding a field means adding it to both sides in the same position.
        dest.writeParcelable(this.competition, i);
    }

    public BasketballCompetitionRow(Parcel parcel) {
        // The BasketCompetitionContent class loader is supplied so the nested object's creator
        // resolves; a null competition comes back as null.
        competition = parcel.readParcelable(BasketCompetitionContent.class.getClassLoader());
    }

    public static final Creator<BasketballCompetitionRow> CREATOR = new Creator<BasketballCompetitionRow>() {
        @Override
        public BasketballCompetitionRow createFromParcel(Parcel in) {
            return new BasketballCompetitionRow(in);
        }

        @Override
        public BasketballCompetitionRow[] newArray(int size) {
            return new BasketballCompetitionRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
