/*
 * Holds one odd (its key, value and two flags) and writes it to a Parcel field by field in the
 * order the Parcel constructor reads it back.
 */
package com.evtedor.livescores.domain.capabilities.shared.betting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances come from BettingContent.Builder.withOdds, which copies Odd entities, or are rebuilt
 * from parcels through CREATOR.
 */
public class BettingOdd implements Parcelable {

    public String key;
    public String value;
    public boolean highlight;
    public boolean bestOdd;

    public BettingOdd(String key, String value, boolean highlight, boolean bestOdd) {
        this.key=key;
        this.value=value;
        this.highlight=highlight;
        this.bestOdd=bestOdd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.highlight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bestOdd ? (byte) 1 : (byte) 0);
    }

    public BettingOdd(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.highlight = in.readByte() != 0;
        this.bestOdd = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BettingOdd> CREATOR = new Parcelable.Creator<BettingOdd>() {
        @Override
        public BettingOdd createFromParcel(Parcel source) {
            return new BettingOdd(source);
        }

        @Override
        public BettingOdd[] newArray(int size) {
            return new BettingOdd[size];
        }
    };
}
