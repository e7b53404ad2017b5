/*
 * Parcelable row wrapping one player domestic content object; that object is its only state, so
 * the write and the Parcel constructor each handle a single nested parcelable.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.domestic.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerDomesticContent;

import app.matchdetail.nav.ViewMarker;

public class BasketDomesticLeagueRow implements ViewMarker, Parcelable {
    public BasketPlayerDomesticContent content;

    public BasketDomesticLeagueRow(BasketPlayerDomesticContent content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.content, flags);
    }

    public BasketDomesticLeagueRow(Parcel in) {
        // The content class's loader lets readParcelable resolve the class name recorded by
        // writeParcelable, and a null written value reads back as null.
        this.content = in.readParcelable(BasketPlayerDomesticContent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field by name to unmarshal rows, and newArray sizes typed arrays
     * for batches.
     */
    public static final Parcelable.Creator<BasketDomesticLeagueRow> CREATOR = new Parcelable.Creator<BasketDomesticLeagueRow>() {
        @Override
        public BasketDomesticLeagueRow createFromParcel(Parcel source) {
            return new BasketDomesticLeagueRow(source);
        }

        @Override
        public BasketDomesticLeagueRow[] newArray(int size) {
            return new BasketDomesticLeagueRow[size];
        }
    };
}
