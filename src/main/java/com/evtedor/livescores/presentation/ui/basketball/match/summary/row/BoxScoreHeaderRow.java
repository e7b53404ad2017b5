/*
 * Parcelable row that carries only an expanded flag, stored as a single byte and read back through
 * CREATOR, which Android looks up by name when unmarshalling.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.summary.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class BoxScoreHeaderRow implements ViewMarker, Parcelable {
    public boolean expanded;

    public BoxScoreHeaderRow(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (this.expanded ? 1 : 0));
    }

    public BoxScoreHeaderRow(Parcel parcel) {
        // Any nonzero byte reads as true, so the byte 1 written for an expanded header restores
        // expanded as true.
        this.expanded = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel contains no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<BoxScoreHeaderRow> CREATOR = new Parcelable.Creator<BoxScoreHeaderRow>() {
        @Override
        public BoxScoreHeaderRow createFromParcel(Parcel source) {
            return new BoxScoreHeaderRow(source);
        }

        @Override
        public BoxScoreHeaderRow[] newArray(int size) {
            return new BoxScoreHeaderRow[size];
        }
    };
}
