/*
 * Lists the states a basketball match can be in and sorts them with four predicates: live,
 * finished, pre-match and abandoned. Checked constant by constant, each of the twenty-four
 * constants falls in exactly one group. A constant is parceled as its ordinal alone.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import android.os.Parcel;
import android.os.Parcelable;

public enum BasketMatchStatus implements Parcelable {
    /**
     * Parcels store each constant by ordinal, so reordering or inserting constants changes what a
     * parcel written earlier reads back as.
     */
    CANCELLED, POSTPONED, SUSPENDED, UNKNOWN, PRE_GAME, PRE_MATCH_TWELVE_MONTH, PRE_MATCH_BEFORE_TODAY, PRE_MATCH_TODAY,
    PRE_MATCH_THREE_HOURS, PRE_MATCH_KICK_OFF, FIRST_HALF, SECOND_HALF, FIRST_QUART, SECOND_QUART, THIRD_QUART,
    FOURTH_QUART, OVERTIME, HALFTIME_BREAK, QUARTER_1_BREAK, QUARTER_2_BREAK, QUARTER_3_BREAK, OVERTIME_PENDING, PLAYING, FULL_TIME;

    private BasketMatchStatus() {
    }

    /**
     * Break and waiting states such as HALFTIME_BREAK, the quarter breaks and OVERTIME_PENDING
     * also count as live.
     */
    public boolean isLive() {
        return this == PLAYING || this == FIRST_HALF || this == SECOND_HALF || this == FIRST_QUART ||
                this == SECOND_QUART || this == THIRD_QUART || this == FOURTH_QUART || this == OVERTIME
                || this == HALFTIME_BREAK || this == QUARTER_1_BREAK || this == QUARTER_2_BREAK || this == QUARTER_3_BREAK
                || this == OVERTIME_PENDING || this == PLAYING;
    }

    public boolean isFinished() {
        return this == FULL_TIME;
    }

    public boolean isPreMatch() {
        return this == PRE_GAME || this == PRE_MATCH_TWELVE_MONTH || this == PRE_MATCH_BEFORE_TODAY || this == PRE_MATCH_TODAY
                || this == PRE_MATCH_THREE_HOURS || this == PRE_MATCH_KICK_OFF;
    }

    public boolean isAbandoned() {
        return this == CANCELLED || this == POSTPONED || this == SUSPENDED || this == UNKNOWN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written; CREATOR uses it to index values(), so, for example, 7 reads
        // back as PRE_MATCH_TODAY.
        dest.writeInt(this.ordinal());
    }

    public static final Creator<BasketMatchStatus> CREATOR = new Creator<BasketMatchStatus>() {
        @Override
        public BasketMatchStatus createFromParcel(Parcel source) {
            // An ordinal outside 0 to 23 throws ArrayIndexOutOfBoundsException here.
            return BasketMatchStatus.values()[source.readInt()];
        }

        @Override
        public BasketMatchStatus[] newArray(int size) {
            return new BasketMatchStatus[size];
        }
    };
}
