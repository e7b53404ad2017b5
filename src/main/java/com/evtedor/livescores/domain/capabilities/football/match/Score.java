/*
 * Represents an immutable pair of home and away goals, with win checks and display text. EMPTY,
 * the pair -1/-1, stands for a missing score, and unparcelling maps that pair back to the same
 * EMPTY object.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

public class Score implements Parcelable {
    public final int home;
    public final int away;

    public Score(int home, int away) {
        this.home = home;
        this.away = away;
    }

    /**
     * A draw makes both isAwayWin and isHomeWin false, and so does EMPTY, since -1 equals -1.
     */
    public boolean isAwayWin() {
        return home < away;
    }

    /**
     * Checks identity, not equals, so only the EMPTY object itself gives "". A separately built
     * Score(-1, -1) displays "-1 - -1", and 2 and 1 give "2 - 1".
     */
    public String toDisplayString() {
        if (this != EMPTY) {
            return home + " - " + away;
        } else {
            return "";
        }
    }

    public boolean isHomeWin() {
        return home > away;
    }

    public static Score EMPTY = new Score(-1, -1);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Score.class != o.getClass()) {
            return false;
        }

        Score score = (Score) o;
        return this.home == score.home && this.away == score.away;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.home);
        dest.writeInt(this.away);
    }

    public static final Parcelable.Creator<Score> CREATOR = new Parcelable.Creator<Score>() {
        @Override
        public Score createFromParcel(Parcel source) {
            int home = source.readInt();
            int away = source.readInt();
            // Returning the shared EMPTY keeps the identity check in toDisplayString working after
            // a Parcel round trip.
            if (home == EMPTY.home && away == EMPTY.away) {
                return EMPTY;
            }
            return new Score(home, away);
        }

        @Override
        public Score[] newArray(int size) {
            return new Score[size];
        }
    };
}
