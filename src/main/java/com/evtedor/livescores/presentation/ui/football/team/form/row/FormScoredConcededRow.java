/*
 * Holds scored and conceded strings as a parcelable row; writeToParcel writes scored first, then
 * conceded, and the Parcel constructor reads them in that order.
 */
package com.evtedor.livescores.presentation.ui.football.team.form.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class FormScoredConcededRow implements ViewMarker, Parcelable {

    public static final Creator<FormScoredConcededRow> CREATOR = new Creator<FormScoredConcededRow>() {
        public FormScoredConcededRow createFromParcel(Parcel source) {
            return new FormScoredConcededRow(source);
        }

        public FormScoredConcededRow[] newArray(int size) {
            return new FormScoredConcededRow[size];
        }
    };
    public String conceded;
    public String scored;

    /**
     * Takes scored before conceded, the reverse of the field declarations.
     */
    public FormScoredConcededRow(String scored, String conceded) {
        this.scored = scored;
        this.conceded = conceded;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scored);
        dest.writeString(this.conceded);
    }

    public FormScoredConcededRow(Parcel in) {
        this.scored = in.readString();
        // Reading conceded first would swap the two values, since the parcel stores them by
        // position without names.
        this.conceded = in.readString();
    }
}
