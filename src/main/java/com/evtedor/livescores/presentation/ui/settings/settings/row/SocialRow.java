/*
 * Marks a social network entry by a SocialType and can only be built from a Parcel, since its sole
 * constructor takes one. The type is stored as its ordinal and restored by indexing values().
 */
package com.evtedor.livescores.presentation.ui.settings.settings.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class SocialRow implements ViewMarker, Parcelable {

    public SocialType network;

    public SocialRow(Parcel source) {
        // The ordinal indexes values(); INSTAGRAM is written as 3 and values()[3] gives INSTAGRAM
        // back, so constant order must stay fixed.
        this.network = SocialType.values()[source.readInt()];
    }

    public static final Creator<SocialRow> CREATOR = new Creator<SocialRow>() {
        @Override
        public SocialRow createFromParcel(Parcel source) {
            return new SocialRow(source);
        }

        @Override
        public SocialRow[] newArray(int size) {
            return new SocialRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.network.ordinal());
    }

    public enum SocialType {
        FACEBOOK, TWITTER, GOOGLE, INSTAGRAM
    }
}
