/*
 * Wraps a single MatchStatistic for an info-style key-event card and copies it through a Parcel.
 * The statistic's own Parcelable code serializes its contents.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchStatistic;

import app.matchdetail.nav.ViewMarker;

public class KeyEventInfoCard implements Parcelable, ViewMarker {
    public MatchStatistic matchStatistic;

    public KeyEventInfoCard(MatchStatistic matchStatistic) {
        this.matchStatistic = matchStatistic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the statistic's class name and then its contents. A null statistic is allowed.
        dest.writeParcelable(this.matchStatistic, flags);
    }

    public KeyEventInfoCard(Parcel in) {
        // The class loader resolves the class name that writeParcelable stored.
        this.matchStatistic = in.readParcelable(MatchStatistic.class.getClassLoader());
    }

    public static final Parcelable.Creator<KeyEventInfoCard> CREATOR = new Parcelable.Creator<KeyEventInfoCard>() {
        @Override
        public KeyEventInfoCard createFromParcel(Parcel source) {
            return new KeyEventInfoCard(source);
        }

        @Override
        public KeyEventInfoCard[] newArray(int size) {
            return new KeyEventInfoCard[size];
        }
    };
}
