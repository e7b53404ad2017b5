package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable player reference (id, uuid and name) passed between Android components through a
 * Parcel, for example to open a player page.
 */
public class PlayerContent implements Parcelable {

    /**
     * Shared placeholder with empty strings, used where no player is known instead of null.
     */
    public static final PlayerContent EMPTY = new PlayerContent("", "", "");
    /**
     * EMPTY_PLAYER and NO_PLAYER are the same instance as EMPTY, so an identity check against any
     * of the three matches the other two.
     */
    public static final PlayerContent EMPTY_PLAYER = EMPTY;
    public static final PlayerContent NO_PLAYER = EMPTY;

    public final String id;
    public final String uuid;
    public final String name;

    public PlayerContent(String id, String uuid, String name) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor below; null strings come back as null.
        dest.writeString(id);
        dest.writeString(uuid);
        dest.writeString(name);
    }

    public PlayerContent(Parcel in) {
        id = in.readString();
        uuid = in.readString();
        name = in.readString();
    }

    public static final Creator<PlayerContent> CREATOR = new Creator<PlayerContent>() {
        @Override
        public PlayerContent createFromParcel(Parcel in) {
            return new PlayerContent(in);
        }

        @Override
        public PlayerContent[] newArray(int size) {
            return new PlayerContent[size];
        }
    };
}
