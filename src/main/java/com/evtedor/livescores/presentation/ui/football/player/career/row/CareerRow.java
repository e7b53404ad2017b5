/*
 * Wraps a PlayerCareerContent as a parcelable row; the content is written as one nested parcelable
 * and read back by the Parcel constructor through CREATOR.
 */
package com.evtedor.livescores.presentation.ui.football.player.career.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerCareerContent;

import app.matchdetail.nav.ViewMarker;

public class CareerRow implements ViewMarker, Parcelable {

    public static final Creator<CareerRow> CREATOR = new Creator<CareerRow>() {
        public CareerRow createFromParcel(Parcel source) {
            return new CareerRow(source);
        }

        public CareerRow[] newArray(int size) {
            return new CareerRow[size];
        }
    };
    public PlayerCareerContent careerContent;

    public CareerRow(PlayerCareerContent careerContent) {
        this.careerContent = careerContent;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so the nested content can honour them, for example when the row
        // is written as a return value.
        dest.writeParcelable(this.careerContent, flags);
    }

    public CareerRow(Parcel in) {
        // The cast assumes the parcel holds a PlayerCareerContent at this position.
        this.careerContent = (PlayerCareerContent) in.readParcelable(PlayerCareerContent.class.getClassLoader());
    }
}
