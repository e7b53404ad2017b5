/*
 * Carries one TV channel's id, name and logo URL, and passes them through a Parcel as an int
 * followed by two strings.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

public class TvChannelsContent implements Parcelable {

    public int channelId;
    public String name;
    public String logoUrl;

    public TvChannelsContent(int channelId, String name, String logoUrl) {
        this.channelId = channelId;
        this.name = name;
        this.logoUrl = logoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order. writeString and readString keep a null
        // string null.
        dest.writeInt(this.channelId);
        dest.writeString(this.name);
        dest.writeString(this.logoUrl);
    }

    /**
     * Used by CREATOR; it assumes the int-string-string layout written above.
     */
    public TvChannelsContent(Parcel in) {
        this.channelId = in.readInt();
        this.name = in.readString();
        this.logoUrl = in.readString();
    }

    public static final Parcelable.Creator<TvChannelsContent> CREATOR = new Parcelable.Creator<TvChannelsContent>() {
        @Override
        public TvChannelsContent createFromParcel(Parcel source) {
            return new TvChannelsContent(source);
        }

        @Override
        public TvChannelsContent[] newArray(int size) {
            return new TvChannelsContent[size];
        }
    };
}
