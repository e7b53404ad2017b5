/*
 * Holds one match event (id, time, minute, type, running score, player, assist player, side and
 * free text) and carries it across Android components as a Parcelable. Both enums are written as
 * their ordinal and restored with values()[n]. Because of that, writeToParcel and the Parcel
 * constructor must agree on field order, and the order of the enum constants must be the same when
 * a parcel is written and when it is read.
 */
package com.evtedor.livescores.domain.capabilities.football.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

public class EventContent implements Parcelable {

    /**
     * Shared placeholder whose field is not final, so code that reassigns it changes what every
     * later reader sees.
     */
    public static EventContent EMPTY = new EventContent(
            "",
            "",
            EventType.UNKNOWN,
            Score.EMPTY,
            PlayerContent.EMPTY,
            PlayerContent.EMPTY,
            EventSide.HOME,
            "",
            "",""
    );

    public enum EventSide {
        HOME,
        AWAY;

        /**
         * Compares with HOME; AWAY is the only other constant, so false means away.
         */
        public boolean isHome() {
            return this.equals(HOME);
        }
    }

    public enum EventType {
        GOAL,
        OWN_GOAL,
        PENALTY_GOAL,
        YELLOW_CARD,
        SECOND_YELLOW_CARD,
        RED_CARD,
        KICK_OFF,
        KICK_OFF_FIRST,
        KICK_OFF_SECOND,
        END_MATCH,
        END_FIRST,
        END_SECOND,
        PENALTY,
        SUBSTITUTION,
        SUB_ON,
        SUB_OFF,
        PENALTY_MISSED,
        UNKNOWN;

        /**
         * True only for YELLOW_CARD and SECOND_YELLOW_CARD; RED_CARD and every other type return
         * false.
         */
        public boolean isCard() {
            return this.equals(YELLOW_CARD) || this.equals(SECOND_YELLOW_CARD);
        }
    }

    public String id;
    public String time;
    public String minute;
    public EventSide side;
    public EventType type;
    public Score score;
    public PlayerContent player;
    public String description;
    public PlayerContent assistPlayer;
    public String extra;

    /**
     * Parameter order differs from field order, with side after assistPlayer, and the parcel
     * methods follow this parameter order.
     */
    public EventContent(String id, String time, EventType type, Score score, PlayerContent player, PlayerContent assistPlayer, EventSide side, String minute,
                        String description, String extra) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.score = score;
        this.player = player;
        this.assistPlayer = assistPlayer;
        this.side = side;
        this.minute = minute;
        this.description = description;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.time);
        // Stores the constant's position in EventType; for example PENALTY is written as 12 and
        // read back as EventType.values()[12]. A null type throws here.
        dest.writeInt(this.type.ordinal());
        dest.writeParcelable(this.score, flags);
        dest.writeParcelable(this.player, flags);
        dest.writeParcelable(this.assistPlayer, flags);
        dest.writeInt(this.side.ordinal());
        dest.writeString(this.minute);
        dest.writeString(this.description);
        dest.writeString(this.extra);
    }

    public EventContent(Parcel in) {
        this.id = in.readString();
        this.time = in.readString();
        // An int outside the enum's range throws ArrayIndexOutOfBoundsException, so a parcel must
        // be read with the same enum layout that wrote it.
        this.type = EventType.values()[in.readInt()];
        this.score = in.readParcelable(Score.class.getClassLoader());
        this.player = in.readParcelable(PlayerContent.class.getClassLoader());
        this.assistPlayer = in.readParcelable(PlayerContent.class.getClassLoader());
        this.side = EventSide.values()[in.readInt()];
        this.minute = in.readString();
        this.description = in.readString();
        this.extra = in.readString();
    }

    public static final Creator<EventContent> CREATOR = new Creator<EventContent>() {
        @Override
        public EventContent createFromParcel(Parcel source) {
            return new EventContent(source);
        }

        @Override
        public EventContent[] newArray(int size) {
            return new EventContent[size];
        }
    };
}
