/*
 * Bundles betting content, a betting partner and a list of odds with either football or basketball
 * match content, and copies everything through a Parcel. Each constructor fills one of the two
 * match fields and leaves the other null. The Parcel form writes both match fields anyway, so the
 * Parcel constructor can read the same fixed sequence in either case.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd;

import app.matchdetail.nav.ViewMarker;

import java.util.List;

public class BettingCard implements Parcelable, ViewMarker {
    public BettingContent bettingContent;
    public MatchContent matchContent;
    public BettingPartner bettingPartner;
    public List<BettingOdd> bettingOdds;
    /**
     * Set only by the basketball constructor. For a football card it stays null.
     */
    public BasketMatchContent basketMatchContent;

    /**
     * Football constructor: basketMatchContent stays null.
     */
    public BettingCard(BettingContent bettingContent, MatchContent matchContent, BettingPartner bettingPartner, List<BettingOdd> bettingOdds) {
        this.bettingContent = bettingContent;
        this.matchContent = matchContent;
        this.bettingPartner = bettingPartner;
        this.bettingOdds = bettingOdds;
    }

    /**
     * Basketball constructor: matchContent stays null. Overload resolution on the second
     * argument's type picks between the two constructors.
     */
    public BettingCard(BettingContent bettingContent, BasketMatchContent matchContent, BettingPartner bettingPartner, List<BettingOdd> bettingOdds) {
        this.bettingContent = bettingContent;
        this.basketMatchContent = matchContent;
        this.bettingPartner = bettingPartner;
        this.bettingOdds = bettingOdds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts null, so the unused match field is still written. This keeps the
        // field order fixed: the four Parcelables first, then the odds list.
        dest.writeParcelable(this.bettingContent, flags);
        dest.writeParcelable(this.matchContent, flags);
        dest.writeParcelable(this.bettingPartner, flags);
        dest.writeParcelable(this.basketMatchContent, flags);
        // writeTypedList writes the list size and then each odd without its class name. A null
        // list is written as length -1.
        dest.writeTypedList(this.bettingOdds);
    }

    /**
     * Reads in exactly the write order. createTypedArrayList uses BettingOdd.CREATOR directly and
     * returns null for a list that was written as null.
     */
    public BettingCard(Parcel in) {
        this.bettingContent = in.readParcelable(BettingContent.class.getClassLoader());
        this.matchContent = in.readParcelable(MatchContent.class.getClassLoader());
        this.bettingPartner = in.readParcelable(BettingPartner.class.getClassLoader());
        this.basketMatchContent = in.readParcelable(BasketMatchContent.class.getClassLoader());
        this.bettingOdds = in.createTypedArrayList(BettingOdd.CREATOR);
    }

    public static final Parcelable.Creator<BettingCard> CREATOR = new Parcelable.Creator<BettingCard>() {
        @Override
        public BettingCard createFromParcel(Parcel source) {
            return new BettingCard(source);
        }

        @Override
        public BettingCard[] newArray(int size) {
            return new BettingCard[size];
        }
    };
}
