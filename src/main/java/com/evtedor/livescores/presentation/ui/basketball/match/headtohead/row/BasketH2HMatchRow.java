/*
 * Parcelable row holding a highlight flag and a basketball match content object, so the row can be
 * written to and rebuilt from a Parcel. Writing and reading go field by field in the same order:
 * the highlight byte first, then the nested parcelable.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import app.matchdetail.nav.ViewMarker;

public class BasketH2HMatchRow implements Parcelable, ViewMarker {
    public boolean highlighted;
    public BasketMatchContent content;

    public BasketH2HMatchRow(boolean highlighted, BasketMatchContent content) {
        this.highlighted = highlighted;
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Booleans travel as one byte, 1 for true and 0 for false, and the reading constructor
        // treats any nonzero byte as true.
        parcel.writeByte((byte) (this.highlighted ? 1 : 0));
        parcel.writeParcelable(this.content, i);
    }

    public BasketH2HMatchRow(Parcel in) {
        this.highlighted = in.readByte() != 0;
        // The content class's loader is passed so readParcelable can resolve the class name that
        // writeParcelable recorded, and a null written above reads back as null.
        this.content = in.readParcelable(BasketMatchContent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BasketH2HMatchRow> CREATOR = new Parcelable.Creator<BasketH2HMatchRow>() {
        @Override
        public BasketH2HMatchRow createFromParcel(Parcel source) {
            return new BasketH2HMatchRow(source);
        }

        @Override
        public BasketH2HMatchRow[] newArray(int size) {
            return new BasketH2HMatchRow[size];
        }
    };
}
