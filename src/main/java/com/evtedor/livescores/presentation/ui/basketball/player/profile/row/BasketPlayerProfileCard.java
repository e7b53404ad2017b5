/*
 * Parcelable card wrapping one player profile content object, so it can pass through a Parcel and
 * be rebuilt by CREATOR; the nested object carries all of its data.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.profile.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerProfileContent;

import app.matchdetail.nav.ViewMarker;

public class BasketPlayerProfileCard implements ViewMarker, Parcelable {
    public BasketPlayerProfileContent content;

    public BasketPlayerProfileCard(BasketPlayerProfileContent content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested object writes its own fields, with the flags passed through unchanged.
        dest.writeParcelable(this.content, flags);
    }

    public BasketPlayerProfileCard(Parcel in) {
        this.content = in.readParcelable(BasketPlayerProfileContent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }

    /**
     * Unmarshalling calls createFromParcel, which hands off to the Parcel constructor.
     */
    public static final Parcelable.Creator<BasketPlayerProfileCard> CREATOR = new Parcelable.Creator<BasketPlayerProfileCard>() {
        @Override
        public BasketPlayerProfileCard createFromParcel(Parcel source) {
            return new BasketPlayerProfileCard(source);
        }

        @Override
        public BasketPlayerProfileCard[] newArray(int size) {
            return new BasketPlayerProfileCard[size];
        }
    };
}
