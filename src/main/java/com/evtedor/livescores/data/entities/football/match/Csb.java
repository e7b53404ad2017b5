package com.evtedor.livescores.data.entities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Sponsor banner of a match page: an image url with its width/height ratio, plus a variant shown
 * with the statistics. Travels in the match page content, so it is Parcelable.
 */
public class Csb implements Parcelable {

    @SerializedName("url")
    public String url;

    /**
     * A float primitive, so a missing ratio reads 0, not null.
     */
    @SerializedName("ratio")
    public float ratio;

    @SerializedName("url_with_stats")
    public String urlWithStats;

    @SerializedName("ratio_with_stats")
    public float ratioWithStats;

    public Csb(String url, float ratio, String urlWithStats, float ratioWithStats) {
        this.url = url;
        this.ratio = ratio;
        this.urlWithStats = urlWithStats;
        this.ratioWithStats = ratioWithStats;
    }

    /**
     * Reads in the exact order writeToParcel writes. Changing one without the other shifts every
     * field.
     */
    protected Csb(Parcel in) {
        this(in.readString(), in.readFloat(), in.readString(), in.readFloat());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeFloat(ratio);
        dest.writeString(urlWithStats);
        dest.writeFloat(ratioWithStats);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this is 0.
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR field to rebuild the object.
     */
    public static final Creator<Csb> CREATOR = new Creator<Csb>() {
        @Override
        public Csb createFromParcel(Parcel in) {
            return new Csb(in);
        }

        @Override
        public Csb[] newArray(int size) {
            return new Csb[size];
        }
    };
}
