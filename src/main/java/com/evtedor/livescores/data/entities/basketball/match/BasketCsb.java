package com.evtedor.livescores.data.entities.basketball.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Sponsor banner of a basketball match page: an image url with its width/height ratio. Travels in
 * the match page content, so it is Parcelable.
 */
public class BasketCsb implements Parcelable {

    @SerializedName("url")
    public String url;

    /**
     * Width divided by height: an image 400 wide and 100 high gives 4.0.
     */
    @SerializedName("ratio")
    public float ratio;

    public BasketCsb(String url, float ratio) {
        this.url = url;
        this.ratio = ratio;
    }

    /**
     * Reads in the order writeToParcel writes: url, then ratio.
     */
    protected BasketCsb(Parcel in) {
        this(in.readString(), in.readFloat());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // ratio must stay second, after url, to match the read in the Parcel constructor.
        dest.writeFloat(ratio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BasketCsb> CREATOR = new Creator<BasketCsb>() {
        @Override
        public BasketCsb createFromParcel(Parcel in) {
            return new BasketCsb(in);
        }

        @Override
        public BasketCsb[] newArray(int size) {
            return new BasketCsb[size];
        }
    };
}
