/*
 * Bundles one standings table with its identifying texts and its rows, and parcels it for passing
 * between Android components. writeToParcel writes the type ordinal, four strings and then the
 * rows as a typed list. CREATOR reads them in the same order and rebuilds the rows with
 * BasketTableRowContent.CREATOR. A typed list carries no per-item class names, so every row must
 * be a BasketTableRowContent.
 */
package com.evtedor.livescores.domain.capabilities.basketball.table;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One basketball table (league, division or conference standings) of a competition, with its
 * group name as subtitle and its rows in rank order.
 */
public class BasketTableContent implements Parcelable {

    /**
     * Written to the parcel by ordinal, so the order of the constants is part of the parcel
     * format; UNKONWN is the type EMPTY uses.
     */
    public enum TableType {LEAGUE, DIVISION, CONFERENCE, UNKONWN}

    /**
     * Table with empty names and no rows.
     */
    public static final BasketTableContent EMPTY = new BasketTableContent(TableType.UNKONWN, "", "", "", "",
            new ArrayList<BasketTableRowContent>());

    public final TableType type;
    public final String competitionId;
    public final String name;
    public final String subtitle;
    public final String alternateSubtitle;
    public final List<BasketTableRowContent> tableRows;

    public BasketTableContent(TableType type, String competitionId, String name, String subtitle, String alternateSubtitle,
                              List<BasketTableRowContent> tableRows) {
        this.type = type;
        this.competitionId = competitionId;
        this.name = name;
        this.subtitle = subtitle;
        this.alternateSubtitle = alternateSubtitle;
        this.tableRows = tableRows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type must not be null, because ordinal() is called on it.
        dest.writeInt(type.ordinal());
        dest.writeString(competitionId);
        dest.writeString(name);
        dest.writeString(subtitle);
        dest.writeString(alternateSubtitle);
        // writeTypedList writes a count followed by each row. A null list is written as a count of
        // -1, and createTypedArrayList returns null for it, so a null tableRows stays null across
        // the parcel.
        dest.writeTypedList(tableRows);
    }

    public static final Creator<BasketTableContent> CREATOR = new Creator<BasketTableContent>() {
        @Override
        public BasketTableContent createFromParcel(Parcel in) {
            // The reader gets a new ArrayList built from the parcel, not the sender's list object.
            return new BasketTableContent(TableType.values()[in.readInt()], in.readString(), in.readString(),
                    in.readString(), in.readString(), in.createTypedArrayList(BasketTableRowContent.CREATOR));
        }

        @Override
        public BasketTableContent[] newArray(int size) {
            return new BasketTableContent[size];
        }
    };
}
