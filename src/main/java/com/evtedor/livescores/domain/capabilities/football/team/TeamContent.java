/*
 * Holds one team's id, name, logo, code and audience so it can be passed through Android Parcels.
 * writeToParcel and the Parcel constructor must keep the same field order: the four strings first,
 * then the audience as an int.
 */
package com.evtedor.livescores.domain.capabilities.football.team;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamContent implements Parcelable {

    /**
     * Shared placeholder with empty strings and the DEFAULT audience; EMPTY_TEAM points at this
     * same instance, so a reference check against either constant matches.
     */
    public static final TeamContent EMPTY = new TeamContent("","","","", Audience.DEFAULT);
    public static final TeamContent EMPTY_TEAM = EMPTY;

    public enum Audience {YOUTH, WOMEN, DEFAULT}

    public final String id;
    public final String name;
    public final String logo;
    public final String code;
    public final Audience audience;

    public TeamContent(String id, String name, String logo, String code, Audience audience) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.code = code;
        this.audience = audience;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(code);
        // The audience is stored by ordinal and read back as Audience.values()[n], so reordering
        // the constants changes the decoded value; for example, WOMEN is written as 1 and read
        // back as values()[1].
        dest.writeInt(audience.ordinal());
    }

    public TeamContent(Parcel in) {
        id=in.readString();
        name=in.readString();
        logo=in.readString();
        code=in.readString();
        audience=Audience.values()[in.readInt()];
    }

    public static final Creator<TeamContent> CREATOR = new Creator<TeamContent>() {
        @Override
        public TeamContent createFromParcel(Parcel in) {
            return new TeamContent(in);
        }

        @Override
        public TeamContent[] newArray(int size) {
            return new TeamContent[size];
        }
    };
}
