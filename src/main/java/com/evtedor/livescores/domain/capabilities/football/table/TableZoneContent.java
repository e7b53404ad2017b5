package com.evtedor.livescores.domain.capabilities.football.table;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Zone of a table row (for example a promotion or relegation place): its colour, short code and
 * description, which the table legend shows.
 */
public class TableZoneContent implements Parcelable {

    /**
     * Zone of a row that belongs to none; it has no colour and gets no legend.
     */
    public static final TableZoneContent EMPTY = new TableZoneContent("", "", "");

    /**
     * A colour string that Color.parseColor accepts, such as "#RRGGBB", or "".
     */
    public final String color;
    /**
     * code and description are what the legend shows beside the colour.
     */
    public final String code;
    public final String description;

    public TableZoneContent(String color, String code, String description) {
        this.color = color;
        this.code = code;
        this.description = description;
    }

    /**
     * True for a real zone, one with a colour to show.
     */
    public boolean isValid() {
        // Checks null as well as empty, so EMPTY and a zone read back with a null colour both
        // count as not valid.
        return color != null && !color.isEmpty();
    }

    /**
     * Returns the colour, not the code.
     */
    public String getZone() {
        return color;
    }

    public String getTitle() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these three in this same order.
        dest.writeString(color);
        dest.writeString(code);
        dest.writeString(description);
    }

    public TableZoneContent(Parcel in) {
        color = in.readString();
        code = in.readString();
        description = in.readString();
    }

    public static final Creator<TableZoneContent> CREATOR = new Creator<TableZoneContent>() {
        @Override
        public TableZoneContent createFromParcel(Parcel in) {
            return new TableZoneContent(in);
        }

        @Override
        public TableZoneContent[] newArray(int size) {
            return new TableZoneContent[size];
        }
    };
}
