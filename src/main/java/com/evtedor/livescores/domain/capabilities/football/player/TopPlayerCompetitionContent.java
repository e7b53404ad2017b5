/*
 * Extends TopPlayerContent's top-player entry, with statistic, player, team id and name, and rate,
 * by adding a competition name and a season name. It carries the whole entry through a Parcel with
 * its own layout. The Builder adds the two names, defaulting to "", to the inherited builder
 * fields and returns this subclass from build.
 */
package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

public class TopPlayerCompetitionContent extends TopPlayerContent implements Parcelable {
    public final String competitionName;
    public final String seasonName;

    /**
     * Passes the shared fields to the superclass and keeps the two names itself, both final.
     */
    public TopPlayerCompetitionContent(TopPlayerContent.Statistic statistic, String competitionName, String seasonName,
                                       PlayerContent player, String teamId, String teamName, String rate) {
        super(statistic, player,
                teamId, teamName, rate);

        this.competitionName = competitionName;
        this.seasonName = seasonName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is the statistic ordinal, then the two names, then player, teamId, teamName
        // and rate; createFromParcel reads them in exactly this order.
        dest.writeInt(this.statistic.ordinal());
        dest.writeString(this.competitionName);
        dest.writeString(this.seasonName);
        dest.writeParcelable(this.player, flags);
        dest.writeString(this.teamId);
        dest.writeString(this.teamName);
        dest.writeString(this.rate);
    }

    public static final Parcelable.Creator<TopPlayerCompetitionContent> CREATOR = new Parcelable.Creator<TopPlayerCompetitionContent>() {
        @Override
        public TopPlayerCompetitionContent createFromParcel(Parcel source) {
            // The ordinal must be within Statistic's range, or this throws.
            TopPlayerContent.Statistic type = TopPlayerContent.Statistic.values()[source.readInt()];
            String competitionName = source.readString();
            String seasonName = source.readString();
            // The player is read with PlayerContent's class loader, matching writeParcelable
            // above.
            PlayerContent playerContent = source.readParcelable(PlayerContent.class.getClassLoader());
            String teamId = source.readString();
            String teamName = source.readString();
            String rate = source.readString();
            return new TopPlayerCompetitionContent(type, competitionName, seasonName, playerContent,
                    teamId, teamName, rate);
        }

        @Override
        public TopPlayerCompetitionContent[] newArray(int size) {
            return new TopPlayerCompetitionContent[size];
        }
    };

    public static class Builder extends TopPlayerContent.Builder {
        public String competitionName;
        public String seasonName;

        public Builder() {
            super();

            this.competitionName = "";
            this.seasonName = "";
        }

        @Override
        public TopPlayerContent build() {
            // Converts the builder's type through Statistic.fromString. The declared return type
            // is TopPlayerContent, so callers need a cast to reach the two names.
            return new TopPlayerCompetitionContent(Statistic.fromString(type), competitionName, seasonName,
                    player, teamId, teamName, rate);
        }
    }
}
