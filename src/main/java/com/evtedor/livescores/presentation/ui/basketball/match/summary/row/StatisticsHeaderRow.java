/*
 * Parcelable header row with a title, a subtitle and a highlight flag. The two strings and the
 * flag are written in that order, and the Parcel constructor reads them back in the same order,
 * which any added field must follow.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.summary.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class StatisticsHeaderRow implements ViewMarker, Parcelable {
    public String title;
    public String subtitle;
    public boolean highlighted;

    public StatisticsHeaderRow(String title, String subtitle, boolean highlighted) {
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, and readString then returns null, so either string may
        // be absent.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeByte((byte) (this.highlighted ? 1 : 0));
    }

    public StatisticsHeaderRow(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        // A nonzero byte means highlighted, and the writer only ever emits 1 or 0.
        this.highlighted = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StatisticsHeaderRow> CREATOR = new Parcelable.Creator<StatisticsHeaderRow>() {
        @Override
        public StatisticsHeaderRow createFromParcel(Parcel source) {
            return new StatisticsHeaderRow(source);
        }

        @Override
        public StatisticsHeaderRow[] newArray(int size) {
            return new StatisticsHeaderRow[size];
        }
    };
}
