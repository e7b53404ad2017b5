/*
 * Holds a basketball score as six Score parts: four quarters, overtime and penalties. The EMPTY
 * instance sets every part to Score.EMPTY. hasOvertime and hasPenalties tell whether the extra
 * parts were filled, and all six parts are parceled in declaration order.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.Score;

public class BasketMatchScore implements Parcelable {

    public static final BasketMatchScore EMPTY = new BasketMatchScore(Score.EMPTY, Score.EMPTY, Score.EMPTY, Score.EMPTY, Score.EMPTY, Score.EMPTY);
    public Score quarter1;
    public Score quarter2;
    public Score quarter3;
    public Score quarter4;
    public Score overtime;
    public Score penalties;

    public BasketMatchScore(Score quarter1, Score quarter2, Score quarter3, Score quarter4, Score overtime, Score penalties) {
        this.quarter1 = quarter1;
        this.quarter2 = quarter2;
        this.quarter3 = quarter3;
        this.quarter4 = quarter4;
        this.overtime = overtime;
        this.penalties = penalties;
    }

    /**
     * Needs both checks: a part that is not equal to Score.EMPTY but has home plus away of 0, for
     * example a 0-0 overtime, still counts as no overtime. overtime must not be null, since it is
     * dereferenced.
     */
    public boolean hasOvertime() {
        return !this.overtime.equals(Score.EMPTY) && this.overtime.home + this.overtime.away != 0;
    }

    /**
     * Unlike hasOvertime, this only compares against Score.EMPTY, so a 0-0 penalties part that
     * does not equal EMPTY still counts as penalties.
     */
    public boolean hasPenalties() {
        return !this.penalties.equals(Score.EMPTY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.quarter1, flags);
        dest.writeParcelable(this.quarter2, flags);
        dest.writeParcelable(this.quarter3, flags);
        dest.writeParcelable(this.quarter4, flags);
        dest.writeParcelable(this.overtime, flags);
        dest.writeParcelable(this.penalties, flags);
    }

    /**
     * Reads the six parts in the same order writeToParcel wrote them, using Score's class loader
     * to resolve each one.
     */
    public BasketMatchScore(Parcel in) {
        this.quarter1 = (Score)in.readParcelable(Score.class.getClassLoader());
        this.quarter2 = (Score)in.readParcelable(Score.class.getClassLoader());
        this.quarter3 = (Score)in.readParcelable(Score.class.getClassLoader());
        this.quarter4 = (Score)in.readParcelable(Score.class.getClassLoader());
        this.overtime = (Score)in.readParcelable(Score.class.getClassLoader());
        this.penalties = (Score)in.readParcelable(Score.class.getClassLoader());
    }

    public static final Creator<BasketMatchScore> CREATOR = new Creator<BasketMatchScore>() {
        @Override
        public com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore createFromParcel(Parcel source) {
            return new com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore(source);
        }

        @Override
        public com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore[] newArray(int size) {
            return new com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore[size];
        }
    };

}
