/*
 * Pairs one match with its list of betting markets so both can be passed in a single Android
 * Parcel. writeToParcel writes the match first as a nested Parcelable and then the typed list.
 * CREATOR reads them back in that same order and builds the object through the public constructor.
 */
package com.evtedor.livescores.domain.capabilities.shared.betting;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.ArrayList;
import java.util.List;

public class MatchBettingContent implements Parcelable {

    public MatchContent match;
    public List<BettingContent> bettings;

    /**
     * Built by the odds list mapper and by the CREATOR.
     */
    public MatchBettingContent(MatchContent match, List<BettingContent> bettings) {
        this.match = match;
        this.bettings = bettings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.match, flags);
        dest.writeTypedList(this.bettings);
    }

    public static final Parcelable.Creator<MatchBettingContent> CREATOR = new Parcelable.Creator<MatchBettingContent>() {
        @Override
        public MatchBettingContent createFromParcel(Parcel source) {
            // MatchContent's class loader is needed to locate the nested match's creator. The
            // match must be read before the list because it was written first.
            MatchContent match = source.readParcelable(MatchContent.class.getClassLoader());
            List<BettingContent> bettings = new ArrayList<>();
            source.readTypedList(bettings, BettingContent.CREATOR);
            return new MatchBettingContent(match, bettings);
        }

        @Override
        public MatchBettingContent[] newArray(int size) {
            return new MatchBettingContent[size];
        }
    };
}
