/*
 * Holds one squad entry as immutable display strings plus a position, and passes it between
 * Android components through a Parcel. The eight strings are written and read in the same order.
 * The position travels last as its enum ordinal, which the Parcel constructor turns back into a
 * constant.
 */
package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A player in a team's squad list with his shirt number, age and season numbers, all kept as
 * display text.
 */
public class SquadPlayer implements Parcelable {

    /**
     * Squad positions in list order; the squad list maps them to labels by ordinal.
     */
    public enum Position {GOALKEEPER, DEFENDER, MIDFIELDER, ATTACKER, UNDEFINED}

    public final String id;
    public final String uuid;
    public final String name;
    public final String number;
    public final String age;
    public final String apps;
    public final String goals;
    public final String nationality;
    public final Position position;

    public SquadPlayer(String id, String uuid, String name, String number, String age, String apps, String goals,
                       String nationality, Position position) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.number = number;
        this.age = age;
        this.apps = apps;
        this.goals = goals;
        this.nationality = nationality;
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must stay in step with the reads in SquadPlayer(Parcel); inserting or
        // moving one shifts every later field.
        dest.writeString(id);
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(age);
        dest.writeString(apps);
        dest.writeString(goals);
        dest.writeString(nationality);
        // position must be non-null here, since ordinal() is called on it; for example ATTACKER is
        // written as 3.
        dest.writeInt(position.ordinal());
    }

    public SquadPlayer(Parcel in) {
        id = in.readString();
        uuid = in.readString();
        name = in.readString();
        number = in.readString();
        age = in.readString();
        apps = in.readString();
        goals = in.readString();
        nationality = in.readString();
        // Indexes values() with the ordinal written last, so 3 gives ATTACKER again. The enum
        // order must be the same on the writing and reading sides, and a number outside 0..4
        // throws ArrayIndexOutOfBoundsException.
        position = Position.values()[in.readInt()];
    }

    public static final Creator<SquadPlayer> CREATOR = new Creator<SquadPlayer>() {
        @Override
        public SquadPlayer createFromParcel(Parcel in) {
            return new SquadPlayer(in);
        }

        @Override
        public SquadPlayer[] newArray(int size) {
            return new SquadPlayer[size];
        }
    };
}
