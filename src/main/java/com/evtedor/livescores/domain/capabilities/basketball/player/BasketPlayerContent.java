package com.evtedor.livescores.domain.capabilities.basketball.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable basketball player reference (uuid and name) passed between Android components through
 * a Parcel, for example to open a player page.
 */
public class BasketPlayerContent implements Parcelable {

    /**
     * Shared placeholder with empty strings, used where no player is known instead of null.
     */
    public static final BasketPlayerContent EMPTY = new BasketPlayerContent("", "");
    /**
     * Same instance as EMPTY; either name matches it by identity.
     */
    public static final BasketPlayerContent NO_PLAYER = EMPTY;

    public final String id;
    public final String name;

    public BasketPlayerContent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written before name; createFromParcel must read them in this order.
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<BasketPlayerContent> CREATOR = new Creator<BasketPlayerContent>() {
        @Override
        public BasketPlayerContent createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the first string read becomes id and the
            // second becomes name.
            return new BasketPlayerContent(in.readString(), in.readString());
        }

        @Override
        public BasketPlayerContent[] newArray(int size) {
            return new BasketPlayerContent[size];
        }
    };
}
