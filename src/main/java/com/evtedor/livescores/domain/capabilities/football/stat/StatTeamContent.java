/*
 * Models one match team statistic as a type plus home and away float values. Feed parsing goes
 * through Builder, which turns the feed key into a Type with fromKey and assigns team A to home
 * and team B to away. The built object then travels between components through a Parcel, with the
 * type written as its ordinal.
 */
package com.evtedor.livescores.domain.capabilities.football.stat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One team statistic of a match, with the home and away values.
 */
public class StatTeamContent implements Parcelable {

    /**
     * The statistic, with the key the match feed names it by. The stats tab reads the values by
     * ordinal, so the order must stay.
     */
    public enum Type {
        SHOTS("shots"),
        POSSESSION("possession"),
        SHOT_ACCURACY("shot_accuracy"),
        SHOTS_ON_TARGET("shots_on_target"),
        SHOTS_OFF_TARGET("shots_off_target"),
        CORNERS("corners"),
        FOULS("fouls"),
        BLOCKED_SHOTS("blocked_shots"),
        BIG_CHANCES_MISSED("big_chances_missed"),
        OFFSIDES("offsides"),
        TOTAL_PASSES("total_pass"),
        SUCCESSFUL_PASSES("successful_pass"),
        PASSING_ACCURACY("accurate_pass_percent"),
        TOTAL_CROSSES("total_cross"),
        SUCCESSFUL_CROSSES("successful_cross"),
        TOTAL_TACKLES("tackles"),
        SUCCESSFUL_TACKLES("successful_tackles"),
        TACKLE_ACCURACY("tackle_accuracy"),
        DUELS("duels"),
        AERIAL_DUELS("aerial_dual"),
        TAKE_ONS("takeons"),
        SUCCESSFUL_TAKE_ONS("successful_takeons"),
        CLEARANCES("clearances"),
        INTERCEPTIONS("interceptions"),
        YELLOW_CARDS("yellow_card"),
        RED_CARDS("red_card"),
        /**
         * Fallback for keys that no other constant matches. fromKey never matches on this
         * constant's key; it only returns it after the loop finds nothing.
         */
        UNKNOWN("");

        public final String key;

        Type(String key) {
            this.key = key;
        }

        /**
         * The type with the given feed key; an unknown or null key gives UNKNOWN.
         */
        public static Type fromKey(String key) {
            for (Type type : values()) {
                // UNKNOWN is skipped, so it is reached only through the fallback below. A key such
                // as "total_pass" stops at TOTAL_PASSES, and a null key matches nothing because
                // equals(null) is false.
                if (type != UNKNOWN && type.key.equals(key)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public final Type type;
    /**
     * Kept as float, so fractional values such as a possession share fit as well as whole counts.
     */
    public final float homeValue;
    public final float awayValue;

    public StatTeamContent(Type type, float homeValue, float awayValue) {
        this.type = type;
        this.homeValue = homeValue;
        this.awayValue = awayValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type crosses the Parcel as its ordinal, for example CORNERS as 5, and the reader
        // maps it back through values(). Writes and reads must keep this order: type, home value,
        // away value.
        dest.writeInt(type.ordinal());
        dest.writeFloat(homeValue);
        dest.writeFloat(awayValue);
    }

    public StatTeamContent(Parcel in) {
        type = Type.values()[in.readInt()];
        homeValue = in.readFloat();
        awayValue = in.readFloat();
    }

    public static final Creator<StatTeamContent> CREATOR = new Creator<StatTeamContent>() {
        @Override
        public StatTeamContent createFromParcel(Parcel in) {
            return new StatTeamContent(in);
        }

        @Override
        public StatTeamContent[] newArray(int size) {
            return new StatTeamContent[size];
        }
    };

    /**
     * Collects a statistic from the feed: team A is the home team, team B the away team.
     */
    public static class Builder {
        /**
         * type stays UNKNOWN if setType is never called, and both values default to 0.
         */
        private Type type = Type.UNKNOWN;
        private float teamAValue;
        private float teamBValue;

        public Builder setType(String key) {
            this.type = Type.fromKey(key);
            return this;
        }

        public Builder setTeamAValue(float value) {
            this.teamAValue = value;
            return this;
        }

        public Builder setTeamBValue(float value) {
            this.teamBValue = value;
            return this;
        }

        public StatTeamContent build() {
            return new StatTeamContent(type, teamAValue, teamBValue);
        }
    }
}
