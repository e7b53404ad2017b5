package com.evtedor.livescores.domain.capabilities.basketball.team;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable basketball team reference passed between Android components through a Parcel.
 * Basketball teams are keyed by their uuid, so id and uuid hold the same value.
 */
public class BasketTeamContent implements Parcelable {

    /**
     * Shared placeholder with empty strings, used where no team is known instead of null.
     */
    public static final BasketTeamContent EMPTY = new BasketTeamContent("", "", "");
    /**
     * The same instance as EMPTY, so identity checks against either name agree.
     */
    public static final BasketTeamContent EMPTY_TEAM = EMPTY;

    public final String id;
    public final String uuid;
    public final String name;
    public final String tlaName;

    public BasketTeamContent(String id, String name, String tlaName) {
        this.id = id;
        // uuid always equals id, so only id goes into the parcel and reading restores both from
        // it.
        this.uuid = id;
        this.name = name;
        this.tlaName = tlaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as id, name, tlaName; createFromParcel passes them back in that order.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(tlaName);
    }

    public static final Creator<BasketTeamContent> CREATOR = new Creator<BasketTeamContent>() {
        @Override
        public BasketTeamContent createFromParcel(Parcel in) {
            return new BasketTeamContent(in.readString(), in.readString(), in.readString());
        }

        @Override
        public BasketTeamContent[] newArray(int size) {
            return new BasketTeamContent[size];
        }
    };
}
