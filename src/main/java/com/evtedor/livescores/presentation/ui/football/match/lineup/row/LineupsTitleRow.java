/*
 * Describes a lineup section heading with a Section constant and an optional title, and copies
 * both through a Parcel. The section is stored as its enum ordinal.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class LineupsTitleRow implements Parcelable, ViewMarker {
    public enum Section {
        STARTERS, SUBSTITUTES, MANAGER
    }

    public String title;
    public Section section;

    /**
     * Leaves title null, which writeString and readString carry through unchanged.
     */
    public LineupsTitleRow(Section section) {
        this.section = section;
    }

    public LineupsTitleRow(Section section, String title) {
        this.section = section;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // section must be non-null here, because ordinal() is called on it. Reordering the Section
        // constants changes how written ordinals are read back.
        dest.writeInt(this.section.ordinal());
        dest.writeString(this.title);
    }

    public LineupsTitleRow(Parcel in) {
        // Maps the ordinal back by index. For example, MANAGER is written as 2, so values()[2]
        // returns MANAGER.
        this.section = Section.values()[in.readInt()];
        this.title = in.readString();
    }

    public static final Parcelable.Creator<LineupsTitleRow> CREATOR = new Parcelable.Creator<LineupsTitleRow>() {
        @Override
        public LineupsTitleRow createFromParcel(Parcel source) {
            return new LineupsTitleRow(source);
        }

        @Override
        public LineupsTitleRow[] newArray(int size) {
            return new LineupsTitleRow[size];
        }
    };
}
