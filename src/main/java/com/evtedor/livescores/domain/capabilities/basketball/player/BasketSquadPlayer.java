/*
 * Describes one squad row and parcels it for passing between Android components: the player
 * reference, shirt number, position and season totals. The player is written as a nested
 * parcelable and the position as its ordinal. CREATOR rebuilds both in that order before reading
 * the four remaining strings, so writer and reader must stay in step.
 */
package com.evtedor.livescores.domain.capabilities.basketball.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A player in a basketball team's squad list with his shirt number, position and season numbers,
 * kept as display text.
 */
public class BasketSquadPlayer implements Parcelable {

    /**
     * Squad positions; the squad list maps them to labels by ordinal.
     */
    public enum Position {POINT_GUARD, SHOOTING_GUARD, SMALL_FORWARD, POWER_FORWARD, CENTER, UNDEFINED}

    public final BasketPlayerContent playerContent;
    public final String number;
    public final Position position;
    public final String gamesPlayed;
    public final String points;
    public final String assists;
    public final String rebounds;

    public BasketSquadPlayer(BasketPlayerContent playerContent, String number, Position position, String gamesPlayed,
                             String points, String assists, String rebounds) {
        this.playerContent = playerContent;
        this.number = number;
        this.position = position;
        this.gamesPlayed = gamesPlayed;
        this.points = points;
        this.assists = assists;
        this.rebounds = rebounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(playerContent, flags);
        dest.writeString(number);
        // position must not be null, because ordinal() is called on it. With the constants as
        // declared, CENTER is written as 4 and UNDEFINED as 5, so reordering Position changes what
        // old parcels mean.
        dest.writeInt(position.ordinal());
        dest.writeString(gamesPlayed);
        dest.writeString(points);
        dest.writeString(assists);
        dest.writeString(rebounds);
    }

    public static final Creator<BasketSquadPlayer> CREATOR = new Creator<BasketSquadPlayer>() {
        @Override
        public BasketSquadPlayer createFromParcel(Parcel in) {
            // The class loader of BasketPlayerContent lets readParcelable locate that class's
            // CREATOR.
            BasketPlayerContent player = in.readParcelable(BasketPlayerContent.class.getClassLoader());
            String number = in.readString();
            Position position = Position.values()[in.readInt()];
            // The four trailing reads fill gamesPlayed, points, assists and rebounds from left to
            // right, matching the write order. In BasketPlayerDomesticContent, by contrast,
            // rebounds come before assists.
            return new BasketSquadPlayer(player, number, position, in.readString(), in.readString(), in.readString(),
                    in.readString());
        }

        @Override
        public BasketSquadPlayer[] newArray(int size) {
            return new BasketSquadPlayer[size];
        }
    };
}
