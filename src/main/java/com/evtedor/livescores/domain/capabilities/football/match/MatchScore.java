/*
 * Holds the five scores a match can have: half time, full time, extra time, penalties and
 * aggregate. Score.EMPTY marks a score that is not available. The has* checks treat null and any
 * Score equal to EMPTY as absent, and getFinalScore prefers extra time over full time. Builder
 * starts every slot at EMPTY, and its setters turn nullable home and away integers into a Score,
 * filling a missing side with 0. The parcel stores the five scores in constructor order, half time
 * first.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchScore implements Parcelable {
    public Score fullTime;
    public Score halfTime;
    public Score extraTime;
    public Score penalties;
    public Score aggregate;

    /**
     * Parameter order puts halfTime before fullTime, unlike the field order; build and CREATOR
     * both pass arguments in this order.
     */
    public MatchScore(Score halfTime, Score fullTime, Score extraTime, Score penalties,
                      Score aggregate) {
        this.halfTime = halfTime;
        this.fullTime = fullTime;
        this.extraTime = extraTime;
        this.penalties = penalties;
        this.aggregate = aggregate;
    }

    /**
     * For example, full time 1-1 with extra time 2-1 gives 2-1. With no extra time it returns
     * fullTime, which may itself be EMPTY, and penalties are never considered.
     */
    public Score getFinalScore() {
        if (hasExtraTime()) {
            return extraTime;
        } else {
            return fullTime;
        }
    }

    public boolean hasAggregate() {
        // Score.equals compares values, so a separately built Score(-1, -1) also counts as absent
        // here and in the other has* checks.
        return aggregate != null && !aggregate.equals(Score.EMPTY);
    }

    public boolean hasExtraTime() {
        return extraTime != null && !extraTime.equals(Score.EMPTY);
    }

    public boolean hasHalfTime() {
        return halfTime != null && !halfTime.equals(Score.EMPTY);
    }

    public boolean hasPenalties() {
        return penalties != null && !penalties.equals(Score.EMPTY);
    }

    public boolean hasFullTime() {
        return fullTime != null && !fullTime.equals(Score.EMPTY);
    }

    /**
     * With every slot EMPTY, each has* method returns false and getFinalScore returns Score.EMPTY.
     */
    public static final MatchScore EMPTY = new MatchScore(Score.EMPTY, Score.EMPTY,
            Score.EMPTY,
            Score.EMPTY,
            Score.EMPTY);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is half time, full time, extra time, penalties, aggregate;
        // createFromParcel reads in the same order.
        dest.writeParcelable(this.halfTime, flags);
        dest.writeParcelable(this.fullTime, flags);
        dest.writeParcelable(this.extraTime, flags);
        dest.writeParcelable(this.penalties, flags);
        dest.writeParcelable(this.aggregate, flags);
    }

    public static final Parcelable.Creator<MatchScore> CREATOR = new Parcelable.Creator<MatchScore>() {
        @Override
        public MatchScore createFromParcel(Parcel source) {
            // Score's CREATOR turns a stored -1/-1 back into the shared Score.EMPTY, so an absent
            // score stays absent after the round trip.
            Score halfTime = source.readParcelable(Score.class.getClassLoader());
            Score fullTime = source.readParcelable(Score.class.getClassLoader());
            Score extraTime = source.readParcelable(Score.class.getClassLoader());
            Score penalties = source.readParcelable(Score.class.getClassLoader());
            Score aggregate = source.readParcelable(Score.class.getClassLoader());
            return new MatchScore(halfTime, fullTime, extraTime, penalties, aggregate);
        }

        @Override
        public MatchScore[] newArray(int size) {
            return new MatchScore[size];
        }
    };

    /**
     * Starts every score at EMPTY, so any setter left uncalled leaves its score absent for the
     * has* checks.
     */
    public static class Builder {
        public Score halfTime;
        public Score fullTime;
        public Score extraTime;
        public Score penalties;
        public Score aggregate;

        public Builder() {
            this.halfTime = Score.EMPTY;
            this.fullTime = Score.EMPTY;
            this.extraTime = Score.EMPTY;
            this.penalties = Score.EMPTY;
            this.aggregate = Score.EMPTY;
        }

        /**
         * Traces: (2, null) gives 2-0, (null, 1) gives 0-1, and (null, null) gives EMPTY. Because
         * a half-known value becomes a real score, hasHalfTime then returns true.
         */
        public Builder setHalfTime(Integer halfTimeHome, Integer halfTimeAway) {
            if (halfTimeHome != null && halfTimeAway != null) {
                this.halfTime = new Score(halfTimeHome, halfTimeAway);
            } else if (halfTimeHome != null) {
                this.halfTime = new Score(halfTimeHome, 0);
            } else if (halfTimeAway != null) {
                this.halfTime = new Score(0, halfTimeAway);
            } else {
                this.halfTime = Score.EMPTY;
            }
            return this;
        }

        /**
         * Follows the same rules as setHalfTime; for example, (3, 2) gives 3-2 and (null, null)
         * resets fullTime to EMPTY.
         */
        public Builder setFullTime(Integer fullTimeHome, Integer fullTimeAway) {
            if (fullTimeHome != null && fullTimeAway != null) {
                this.fullTime = new Score(fullTimeHome, fullTimeAway);
            } else if (fullTimeHome != null) {
                this.fullTime = new Score(fullTimeHome, 0);
            } else if (fullTimeAway != null) {
                this.fullTime = new Score(0, fullTimeAway);
            } else {
                this.fullTime = Score.EMPTY;
            }
            return this;
        }

        /**
         * Follows the same null handling, and a non-EMPTY result here makes getFinalScore return
         * extra time instead of full time.
         */
        public Builder setExtraTime(Integer extraTimeHome, Integer extraTimeAway) {
            if (extraTimeHome != null && extraTimeAway != null) {
                this.extraTime = new Score(extraTimeHome, extraTimeAway);
            } else if (extraTimeHome != null) {
                this.extraTime = new Score(extraTimeHome, 0);
            } else if (extraTimeAway != null) {
                this.extraTime = new Score(0, extraTimeAway);
            } else {
                this.extraTime = Score.EMPTY;
            }
            return this;
        }

        /**
         * Follows the same null handling; penalties only affect hasPenalties and never the final
         * score.
         */
        public Builder setPenalties(Integer penaltiesHome, Integer penaltiesAway) {
            if (penaltiesHome != null && penaltiesAway != null) {
                this.penalties = new Score(penaltiesHome, penaltiesAway);
            } else if (penaltiesHome != null) {
                this.penalties = new Score(penaltiesHome, 0);
            } else if (penaltiesAway != null) {
                this.penalties = new Score(0, penaltiesAway);
            } else {
                this.penalties = Score.EMPTY;
            }
            return this;
        }

        /**
         * Follows the same null handling, so (1, null) records an aggregate of 1-0.
         */
        public Builder setAggregate(Integer aggregateHome, Integer aggregateAway) {
            if (aggregateHome != null && aggregateAway != null) {
                this.aggregate = new Score(aggregateHome, aggregateAway);
            } else if (aggregateHome != null) {
                this.aggregate = new Score(aggregateHome, 0);
            } else if (aggregateAway != null) {
                this.aggregate = new Score(0, aggregateAway);
            } else {
                this.aggregate = Score.EMPTY;
            }
            return this;
        }

        /**
         * Uses the constructor's half-time-first argument order.
         */
        public MatchScore build() {
            return new MatchScore(halfTime, fullTime, extraTime, penalties, aggregate);
        }
    }
}
