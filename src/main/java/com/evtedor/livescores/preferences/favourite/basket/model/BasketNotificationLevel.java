package com.evtedor.livescores.preferences.favourite.basket.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which notifications a basketball favourite gets: tip-off, results and quarter results. Stored as
 * JSON in the preferences, so the field names are the JSON keys.
 */
public class BasketNotificationLevel implements Parcelable {

    /**
     * Every notification on: the level a new favourite gets.
     */
    public static final BasketNotificationLevel DEFAULT = new BasketNotificationLevel(true, true, true);
    /**
     * Every notification off.
     */
    public static final BasketNotificationLevel NONE = new BasketNotificationLevel(false, false, false);

    /**
     * The fields are mutable. Changing them on DEFAULT or NONE would change every later user of
     * those shared levels.
     */
    public boolean tipoff;
    public boolean results;
    public boolean quarterlyResults;

    /**
     * Leaves every flag false.
     */
    public BasketNotificationLevel() {
    }

    public BasketNotificationLevel(boolean tipoff, boolean results, boolean quarterlyResults) {
        this.tipoff = tipoff;
        this.results = results;
        this.quarterlyResults = quarterlyResults;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one byte per flag, in the order tipoff, results, quarterlyResults. CREATOR reads
        // them back in that order.
        dest.writeByte((byte) (tipoff ? 1 : 0));
        dest.writeByte((byte) (results ? 1 : 0));
        dest.writeByte((byte) (quarterlyResults ? 1 : 0));
    }

    public static final Creator<BasketNotificationLevel> CREATOR = new Creator<BasketNotificationLevel>() {
        @Override
        public BasketNotificationLevel createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, matching the write order. Any non-zero byte
            // reads as true.
            return new BasketNotificationLevel(in.readByte() != 0, in.readByte() != 0, in.readByte() != 0);
        }

        @Override
        public BasketNotificationLevel[] newArray(int size) {
            return new BasketNotificationLevel[size];
        }
    };
}
