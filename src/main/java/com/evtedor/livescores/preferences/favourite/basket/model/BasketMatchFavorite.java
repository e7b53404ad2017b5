/*
 * Holds one favourite match entry as an id, a name and a BasketNotificationLevel. It moves through
 * a Parcel by writing the two strings and then the level, and the Parcel constructor reads them
 * back in the same order.
 */
package com.evtedor.livescores.preferences.favourite.basket.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BasketMatchFavorite implements Parcelable {

    public String matchId;

    public String matchName;

    public BasketNotificationLevel notificationLevel;

    public BasketMatchFavorite(String matchId, String matchName, BasketNotificationLevel notificationLevel) {
        this.matchId = matchId;
        this.matchName = matchName;
        this.notificationLevel = notificationLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.matchId);
        dest.writeString(this.matchName);
        // The level is written with its class name and read back with BasketNotificationLevel's
        // class loader, and a null level survives the round trip as null.
        dest.writeParcelable(this.notificationLevel, flags);
    }

    public BasketMatchFavorite(Parcel in) {
        this.matchId = in.readString();
        this.matchName = in.readString();
        this.notificationLevel = in.readParcelable(BasketNotificationLevel.class.getClassLoader());
    }

    public static final Parcelable.Creator<BasketMatchFavorite> CREATOR = new Parcelable.Creator<BasketMatchFavorite>() {
        @Override
        public BasketMatchFavorite createFromParcel(Parcel source) {
            return new BasketMatchFavorite(source);
        }

        @Override
        public BasketMatchFavorite[] newArray(int size) {
            return new BasketMatchFavorite[size];
        }
    };

    /**
     * Shared placeholder with empty id and name and the DEFAULT level. Its fields are public and
     * mutable, so changing them changes it for every user.
     */
    public static final BasketMatchFavorite EMPTY = new BasketMatchFavorite("", "", BasketNotificationLevel.DEFAULT);
}
