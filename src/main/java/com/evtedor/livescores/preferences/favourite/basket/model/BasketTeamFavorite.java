/*
 * Holds one favourite team entry as a team id and a BasketNotificationLevel and moves it through a
 * Parcel. writeToParcel writes the id and then the level, and the Parcel constructor, reached
 * through CREATOR, reads them in that order.
 */
package com.evtedor.livescores.preferences.favourite.basket.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BasketTeamFavorite implements Parcelable {

    public String teamId;

    public BasketNotificationLevel notificationLevel;

    public BasketTeamFavorite(String teamId, BasketNotificationLevel notificationLevel) {
        this.teamId = teamId;
        this.notificationLevel = notificationLevel;
    }

    public static final Parcelable.Creator<BasketTeamFavorite> CREATOR = new Parcelable.Creator<BasketTeamFavorite>() {
        public BasketTeamFavorite createFromParcel(Parcel source) {
            return new BasketTeamFavorite(source);
        }

        public BasketTeamFavorite[] newArray(int size) {
            return new BasketTeamFavorite[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel writes them, and a null teamId or level that was
     * written reads back as null.
     */
    public BasketTeamFavorite(Parcel parcel) {
        this.teamId = parcel.readString();
        this.notificationLevel = parcel.readParcelable(BasketNotificationLevel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teamId);
        dest.writeParcelable(this.notificationLevel, flags);
    }

    /**
     * Shared placeholder with an empty id and the DEFAULT level. Its fields are public, so changes
     * made to it are seen by every user.
     */
    public static final BasketTeamFavorite EMPTY = new BasketTeamFavorite("", BasketNotificationLevel.DEFAULT);
}
