/*
 * Wraps a PlayerProfileContent as a parcelable card; the content is its sole written value, stored
 * as a nested parcelable and rebuilt by the Parcel constructor that CREATOR delegates to.
 */
package com.evtedor.livescores.presentation.ui.football.player.profile.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent;

import app.matchdetail.nav.ViewMarker;

public class PlayerProfileCard implements ViewMarker, Parcelable {

    public static final Creator<PlayerProfileCard> CREATOR = new Creator<PlayerProfileCard>() {
        public PlayerProfileCard createFromParcel(Parcel source) {
            return new PlayerProfileCard(source);
        }

        public PlayerProfileCard[] newArray(int size) {
            return new PlayerProfileCard[size];
        }
    };
    public PlayerProfileContent profileContent;

    public PlayerProfileCard(PlayerProfileContent profileContent) {
        this.profileContent = profileContent;
    }

    /**
     * Returns zero because the card writes no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.profileContent, flags);
    }

    public PlayerProfileCard(Parcel in) {
        // Another loader might not find PlayerProfileContent's CREATOR, so the class's own loader
        // is passed.
        this.profileContent = (PlayerProfileContent) in.readParcelable(PlayerProfileContent.class.getClassLoader());
    }
}
