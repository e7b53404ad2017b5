package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A player in a top list (top scorers, assists, yellow or red cards) with the team he plays for
 * and his value in that statistic, kept as display text.
 */
public class TopPlayerContent implements Parcelable {

    /**
     * The statistic a top list ranks players by.
     */
    public enum Statistic {
        GOALS, ASSISTS, YELLOW_CARDS, RED_CARDS, UNKNOWN;

        /**
         * Reads a name written by toString(); anything else gives UNKNOWN.
         */
        public static Statistic fromString(String name) {
            // Exact, case-sensitive match on the constant name, so "goals" or a null name gives
            // UNKNOWN.
            for (Statistic statistic : values()) {
                if (statistic.name().equals(name)) {
                    return statistic;
                }
            }
            return UNKNOWN;
        }
    }

    public final Statistic statistic;
    public final PlayerContent player;
    public final String teamId;
    public final String teamName;
    public final String rate;

    public TopPlayerContent(Statistic statistic, PlayerContent player, String teamId, String teamName, String rate) {
        this.statistic = statistic;
        this.player = player;
        this.teamId = teamId;
        this.teamName = teamName;
        this.rate = rate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // statistic must not be null. It goes as an ordinal, and the reader indexes values() with
        // it, so the constant order of Statistic decides what reads back.
        dest.writeInt(statistic.ordinal());
        dest.writeParcelable(player, flags);
        dest.writeString(teamId);
        dest.writeString(teamName);
        dest.writeString(rate);
    }

    public TopPlayerContent(Parcel in) {
        // Reads in the order writeToParcel writes; an ordinal outside values() throws.
        statistic = Statistic.values()[in.readInt()];
        player = in.readParcelable(PlayerContent.class.getClassLoader());
        teamId = in.readString();
        teamName = in.readString();
        rate = in.readString();
    }

    public static final Creator<TopPlayerContent> CREATOR = new Creator<TopPlayerContent>() {
        @Override
        public TopPlayerContent createFromParcel(Parcel in) {
            return new TopPlayerContent(in);
        }

        @Override
        public TopPlayerContent[] newArray(int size) {
            return new TopPlayerContent[size];
        }
    };

    /**
     * Collects the values one at a time; the statistic is given by its name (Statistic.toString()).
     */
    public static class Builder {
        /**
         * Defaults are EMPTY and empty strings, so build() passes null only where a with-method
         * was given null.
         */
        public PlayerContent player = PlayerContent.EMPTY;
        public String teamId = "";
        public String teamName = "";
        public String rate = "";
        /**
         * Holds the statistic name until build(); an unset or unmatched name builds a
         * TopPlayerContent with UNKNOWN.
         */
        public String type = "";

        public Builder withPlayer(PlayerContent player) {
            this.player = player;
            return this;
        }

        public Builder withTeam(String teamId, String teamName) {
            this.teamId = teamId;
            this.teamName = teamName;
            return this;
        }

        public Builder withRate(String rate) {
            this.rate = rate;
            return this;
        }

        public Builder withStatistic(String type) {
            this.type = type;
            return this;
        }

        public TopPlayerContent build() {
            return new TopPlayerContent(Statistic.fromString(type), player, teamId, teamName, rate);
        }
    }
}
