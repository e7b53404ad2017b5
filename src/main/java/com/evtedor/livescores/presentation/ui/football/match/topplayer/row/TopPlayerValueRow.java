/*
 * Represents one top-player stat entry with a selected flag. Equality and hashing compare the
 * wrapped StatTopPlayerContent through its own equals and hashCode, together with the flag. In the
 * Parcel form the content is written as a Parcelable, followed by a selection byte.
 */
package com.evtedor.livescores.presentation.ui.football.match.topplayer.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent;

import app.matchdetail.nav.ViewMarker;

public class TopPlayerValueRow implements Parcelable, ViewMarker {
    public StatTopPlayerContent topPlayerContent;
    /**
     * Defaults to false when the single-argument constructor is used.
     */
    public boolean selected;

    public TopPlayerValueRow(StatTopPlayerContent topPlayerContent) {
        this.topPlayerContent = topPlayerContent;
    }

    /**
     * Equal only when selected matches and the contents are equal by StatTopPlayerContent.equals.
     * The selected flag is checked first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TopPlayerValueRow.class != o.getClass()) return false;

        TopPlayerValueRow that = (TopPlayerValueRow) o;

        if (selected != that.selected)
            return false;
        // Calls equals on this row's content, so topPlayerContent must be non-null when comparing.
        return topPlayerContent.equals(that.topPlayerContent);

    }

    @Override
    public int hashCode() {
        // Also needs a non-null topPlayerContent. The result is 31 * contentHash + 1 for a
        // selected row, or 31 * contentHash for an unselected one.
        int result = topPlayerContent.hashCode();
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Content is written first, with its class name, and the selection byte second.
        dest.writeParcelable(this.topPlayerContent, flags);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public TopPlayerValueRow(StatTopPlayerContent topPlayerContent, boolean selected) {
        this.topPlayerContent = topPlayerContent;
        this.selected = selected;
    }

    public TopPlayerValueRow(Parcel in) {
        // Read in write order. A nonzero byte gives true.
        this.topPlayerContent = in.readParcelable(StatTopPlayerContent.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TopPlayerValueRow> CREATOR = new Parcelable.Creator<TopPlayerValueRow>() {
        @Override
        public TopPlayerValueRow createFromParcel(Parcel source) {
            return new TopPlayerValueRow(source);
        }

        @Override
        public TopPlayerValueRow[] newArray(int size) {
            return new TopPlayerValueRow[size];
        }
    };
}
