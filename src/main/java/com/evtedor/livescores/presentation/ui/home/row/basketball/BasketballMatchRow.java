/*
 * Holds a BasketMatchContent and two boolean flags as a Parcelable ViewMarker row. writeToParcel
 * writes the match, then flagOne, then flagTwo, and the Parcel constructor reads them back in that
 * same order, so the two sides must change together.
 */
package com.evtedor.livescores.presentation.ui.home.row.basketball;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import app.matchdetail.nav.ViewMarker;

public class BasketballMatchRow implements Parcelable, ViewMarker {

    public BasketMatchContent match;
    public boolean flagOne;
    public boolean flagTwo;

    public BasketballMatchRow(BasketMatchContent match, boolean flagOne, boolean flagTwo) {
        this.match = match;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(this.match, i);
        // Each flag is stored as one byte, 1 for true and 0 for false, with flagOne first.
        dest.writeByte((byte) (this.flagOne ? 1 : 0));
        dest.writeByte((byte) (this.flagTwo ? 1 : 0));
    }

    public BasketballMatchRow(Parcel parcel) {
        match = parcel.readParcelable(BasketMatchContent.class.getClassLoader());
        // Any nonzero byte reads as true, so a written 1 gives true and 0 gives false; swapping
        // these two reads would swap the flags.
        flagOne = parcel.readByte() != 0;
        flagTwo = parcel.readByte() != 0;
    }

    public static final Creator<BasketballMatchRow> CREATOR = new Creator<BasketballMatchRow>() {
        @Override
        public BasketballMatchRow createFromParcel(Parcel in) {
            return new BasketballMatchRow(in);
        }

        @Override
        public BasketballMatchRow[] newArray(int size) {
            return new BasketballMatchRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
