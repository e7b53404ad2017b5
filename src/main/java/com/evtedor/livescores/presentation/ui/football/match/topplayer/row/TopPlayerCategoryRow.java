/*
 * Represents one top-player category option and whether it is currently selected. Equality and
 * hashing use both fields, so the same category counts as a different row once its selection
 * changes. The Parcel form stores the category as an enum ordinal, followed by the selection byte.
 */
package com.evtedor.livescores.presentation.ui.football.match.topplayer.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent;

import app.matchdetail.nav.ViewMarker;

public class TopPlayerCategoryRow implements Parcelable, ViewMarker {
    public StatTopPlayerContent.Category category;
    /**
     * Defaults to false when the single-argument constructor is used.
     */
    public boolean selected;

    public TopPlayerCategoryRow(StatTopPlayerContent.Category category) {
        this.category = category;
    }

    /**
     * Two rows are equal only when both category and selected match. For example, a selected and
     * an unselected row of the same category are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TopPlayerCategoryRow.class != o.getClass()) return false;

        TopPlayerCategoryRow that = (TopPlayerCategoryRow) o;

        if (selected != that.selected)
            return false;
        // Enum constants are singletons, so == is enough here and also handles null.
        return category == that.category;

    }

    @Override
    public int hashCode() {
        // A null category hashes as 0. For example, a selected row gets 31 * categoryHash + 1, and
        // an unselected row gets 31 * categoryHash.
        int result = category != null ? category.hashCode() : 0;
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike hashCode, this needs a non-null category, because ordinal() is called on it.
        dest.writeInt(this.category.ordinal());
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public TopPlayerCategoryRow(StatTopPlayerContent.Category category, boolean selected) {
        this.category = category;
        this.selected = selected;
    }

    public TopPlayerCategoryRow(Parcel in) {
        // Looks up the constant by the written index. The enum order must therefore match the
        // order used when the row was written.
        this.category = StatTopPlayerContent.Category.values()[in.readInt()];
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TopPlayerCategoryRow> CREATOR = new Parcelable.Creator<TopPlayerCategoryRow>() {
        @Override
        public TopPlayerCategoryRow createFromParcel(Parcel source) {
            return new TopPlayerCategoryRow(source);
        }

        @Override
        public TopPlayerCategoryRow[] newArray(int size) {
            return new TopPlayerCategoryRow[size];
        }
    };
}
