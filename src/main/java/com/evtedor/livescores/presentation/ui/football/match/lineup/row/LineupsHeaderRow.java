/*
 * Holds a header row's title and subtitle strings and copies them through an Android Parcel. The
 * Parcel constructor reads the fields back in the same order that writeToParcel writes them.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class LineupsHeaderRow implements Parcelable, ViewMarker {
    public String title;
    public String subtitle;

    public LineupsHeaderRow(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title is written before subtitle, and the Parcel constructor must read them in that
        // order. A null string round-trips as null.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    /**
     * Rebuilds a row from a Parcel written by writeToParcel. CREATOR calls it.
     */
    public LineupsHeaderRow(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
    }

    public static final Parcelable.Creator<LineupsHeaderRow> CREATOR = new Parcelable.Creator<LineupsHeaderRow>() {
        @Override
        public LineupsHeaderRow createFromParcel(Parcel source) {
            return new LineupsHeaderRow(source);
        }

        @Override
        public LineupsHeaderRow[] newArray(int size) {
            return new LineupsHeaderRow[size];
        }
    };
}
