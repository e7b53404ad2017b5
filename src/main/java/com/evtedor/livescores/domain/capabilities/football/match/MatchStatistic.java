/*
 * Holds the goal and card counts of the home and away teams as four final ints. It can travel
 * inside a Parcel, for example as part of KeyEventsContent.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Goal and card counts of both teams, counted from a match's events.
 */
public class MatchStatistic implements Parcelable {

    public final int homeGoals;
    public final int awayGoals;
    public final int homeCards;
    public final int awayCards;

    public MatchStatistic(int homeGoals, int awayGoals, int homeCards, int awayCards) {
        this.homeGoals = homeGoals;
        this.awayGoals = awayGoals;
        this.homeCards = homeCards;
        this.awayCards = awayCards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four ints are written in this order, and the Parcel constructor reads them back in
        // the same order. A new field has to go into both methods at the same position.
        dest.writeInt(homeGoals);
        dest.writeInt(awayGoals);
        dest.writeInt(homeCards);
        dest.writeInt(awayCards);
    }

    public MatchStatistic(Parcel in) {
        homeGoals = in.readInt();
        awayGoals = in.readInt();
        homeCards = in.readInt();
        awayCards = in.readInt();
    }

    /**
     * The Parcel framework uses CREATOR to rebuild the object, for example when KeyEventsContent
     * reads its statistic with readParcelable.
     */
    public static final Creator<MatchStatistic> CREATOR = new Creator<MatchStatistic>() {
        @Override
        public MatchStatistic createFromParcel(Parcel in) {
            return new MatchStatistic(in);
        }

        @Override
        public MatchStatistic[] newArray(int size) {
            return new MatchStatistic[size];
        }
    };
}
