/*
 * Holds a named set of matches with finished and live flags as a Parcelable. writeToParcel writes
 * the name, then the two flags as bytes, then the match list, and CREATOR reads the same sequence
 * into locals before calling the constructor.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GamesetsContent implements Parcelable {
    public final String name;
    public final boolean isFinished;
    public final boolean isLive;
    public final List<MatchContent> matches;

    public GamesetsContent(String name, boolean isFinished, boolean isLive, List<MatchContent> matches) {
        this.name = name;
        this.isFinished = isFinished;
        this.isLive = isLive;
        // Keeps the caller's list by reference.
        this.matches = matches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByte((byte) (this.isFinished ? 1 : 0));
        dest.writeByte((byte) (this.isLive ? 1 : 0));
        dest.writeTypedList(this.matches);
    }

    /**
     * Reads into locals first because the fields are final and there is no Parcel constructor. The
     * reads must follow the write order name, isFinished, isLive, matches.
     */
    public static final Creator<GamesetsContent> CREATOR = new Creator<GamesetsContent>() {
        @Override
        public GamesetsContent createFromParcel(Parcel source) {
            String name = source.readString();
            boolean isFinished = source.readByte() != 0;
            boolean isLive = source.readByte() != 0;
            List<MatchContent> matches = new ArrayList<>();
            source.readTypedList(matches, MatchContent.CREATOR);
            return new GamesetsContent(name, isFinished, isLive, matches);
        }

        @Override
        public GamesetsContent[] newArray(int size) {
            return new GamesetsContent[size];
        }
    };
}
