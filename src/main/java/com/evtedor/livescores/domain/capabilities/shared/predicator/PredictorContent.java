/*
 * A mutable prediction record holding an id, name, description, predicted home and away score, and
 * points. It is parcelled as int, string, string, int, int, int and rebuilt by CREATOR in that
 * same order.
 */
package com.evtedor.livescores.domain.capabilities.shared.predicator;

import android.os.Parcel;
import android.os.Parcelable;

public class PredictorContent implements Parcelable {
    /**
     * Shared default with zeros and empty strings; its fields are public and non-final, so a write
     * through EMPTY is seen by every code path that uses it.
     */
    public static final PredictorContent EMPTY = new PredictorContent(0, "", "", 0, 0, 0, null);
    public int id;
    public String name;
    public String description;
    public int homeScore;
    public int awayScore;
    public int points;

    public PredictorContent(
            int id,
            String name,
            String description,
            int homeScore,
            int awayScore,
            int points,
            PredictorOptions predictorOptions
    ) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.points = points;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel has no field names, so this write order must match the read order in
        // createFromParcel one for one.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeInt(homeScore);
        parcel.writeInt(awayScore);
        parcel.writeInt(points);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PredictorContent> CREATOR = new Creator<PredictorContent>() {
        @Override
        public PredictorContent createFromParcel(Parcel in) {
            // Reads follow the write order in writeToParcel, and arguments are evaluated left to
            // right, so each value lands in the parameter it was written from.
            return new PredictorContent(in.readInt(),in.readString(), in.readString(), in.readInt(), in.readInt(),
                    in.readInt(),null);
        }

        @Override
        public PredictorContent[] newArray(int size) {
            return new PredictorContent[size];
        }
    };

    /**
     * Gives the same values as EMPTY but in a fresh object, so callers can fill it in without
     * touching the shared instance.
     */
    public PredictorContent() {
        id = 0;
        name = "";
        description = "";
        homeScore = 0;
        awayScore = 0;
        points = 0;
    }
}
