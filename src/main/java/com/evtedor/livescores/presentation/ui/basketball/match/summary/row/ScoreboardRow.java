/*
 * Parcelable scoreboard line for one period, holding the period, home and away points, home and
 * away totals and a finished flag. Fields are written and read in the same fixed order, with the
 * period as its enum ordinal and the flag as a byte.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.summary.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class ScoreboardRow implements ViewMarker, Parcelable {
    /**
     * Periods travel by ordinal, so reordering or inserting constants changes which period an
     * already written parcel decodes to.
     */
    public enum Period {
        FIRST_QUARTER,
        SECOND_QUARTER,
        THIRD_QUARTER,
        FOURTH_QUARTER,
        OVERTIME_SCORE,
        FULL_TIME
    }

    public Period period;
    public int homePoints;
    public int awayPoints;
    public int homeTotal;
    public int awayTotal;
    public boolean finished;

    public ScoreboardRow(Period period, int homePoints, int awayPoints, int homeTotal, int awayTotal, boolean finished) {
        this.period = period;
        this.homePoints = homePoints;
        this.awayPoints = awayPoints;
        this.homeTotal = homeTotal;
        this.awayTotal = awayTotal;
        this.finished = finished;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // period must be non-null here, since its ordinal is taken; for example THIRD_QUARTER is
        // written as 2.
        parcel.writeInt(this.period.ordinal());
        parcel.writeInt(this.homePoints);
        parcel.writeInt(this.awayPoints);
        parcel.writeInt(this.homeTotal);
        parcel.writeInt(this.awayTotal);
        parcel.writeByte((byte) (this.finished ? 1 : 0));
    }

    public ScoreboardRow(Parcel parcel) {
        // The stored ordinal indexes values(), so 2 reads back as THIRD_QUARTER, and a value
        // outside 0 to 5 throws ArrayIndexOutOfBoundsException.
        this.period = Period.values()[parcel.readInt()];
        this.homePoints = parcel.readInt();
        this.awayPoints = parcel.readInt();
        this.homeTotal = parcel.readInt();
        this.awayTotal = parcel.readInt();
        this.finished = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScoreboardRow> CREATOR = new Parcelable.Creator<ScoreboardRow>() {
        @Override
        public ScoreboardRow createFromParcel(Parcel source) {
            return new ScoreboardRow(source);
        }

        @Override
        public ScoreboardRow[] newArray(int size) {
            return new ScoreboardRow[size];
        }
    };
}
