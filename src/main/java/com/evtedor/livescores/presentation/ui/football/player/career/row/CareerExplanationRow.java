/*
 * Carries a single explanation string as a parcelable row, written by writeToParcel and restored
 * by the Parcel constructor that CREATOR invokes.
 */
package com.evtedor.livescores.presentation.ui.football.player.career.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class CareerExplanationRow implements ViewMarker, Parcelable {

    public static final Creator<CareerExplanationRow> CREATOR = new Creator<CareerExplanationRow>() {
        public CareerExplanationRow createFromParcel(Parcel source) {
            return new CareerExplanationRow(source);
        }

        public CareerExplanationRow[] newArray(int size) {
            return new CareerExplanationRow[size];
        }
    };
    public String explanation;

    public CareerExplanationRow(String explanation) {
        this.explanation = explanation;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString in the Parcel constructor then returns null, so
        // an absent explanation survives the round trip.
        dest.writeString(this.explanation);
    }

    public CareerExplanationRow(Parcel in) {
        this.explanation = in.readString();
    }
}
