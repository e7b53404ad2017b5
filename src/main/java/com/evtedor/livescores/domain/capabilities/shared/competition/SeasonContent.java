/*
 * An immutable season record of id, name and year that Android can pass between components as a
 * Parcel. CREATOR rebuilds it from the three strings in the same order writeToParcel wrote them,
 * and the nested Builder starts every field as an empty string, so calling build() with nothing
 * assigned yields no null fields.
 */
package com.evtedor.livescores.domain.capabilities.shared.competition;

import android.os.Parcel;
import android.os.Parcelable;

public class SeasonContent implements Parcelable {
    public final String seasonId;
    public final String seasonName;
    public final String seasonYear;

    static {
        // Builds a default instance; the result is not kept.
        new Builder().build();
    }

    public SeasonContent(String seasonId, String seasonName, String seasonYear) {
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.seasonYear = seasonYear;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel is read back by position, so this id, name, year order must stay in step with the
        // three readString calls in CREATOR.
        parcel.writeString(seasonId);
        parcel.writeString(seasonName);
        parcel.writeString(seasonYear);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SeasonContent> CREATOR = new Creator<SeasonContent>() {
        @Override
        public SeasonContent createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first, second and third reads land in
            // seasonId, seasonName and seasonYear, matching the write order.
            return new SeasonContent(in.readString(), in.readString(), in.readString());
        }

        @Override
        public SeasonContent[] newArray(int size) {
            return new SeasonContent[size];
        }
    };

    public static class Builder {
        public String seasonId;
        public String seasonName;
        public String seasonYear;

        public Builder() {
            this.seasonId = "";
            this.seasonName = "";
            this.seasonYear = "";
        }

        public SeasonContent build() {
            return new SeasonContent(
                    this.seasonId,
                    this.seasonName,
                    this.seasonYear
            );
        }
    }
}
