package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A top player entry tagged with the competition and season it belongs to.
 */
public class TopPlayerCompetitionContent extends TopPlayerContent implements Parcelable {
    public final String competitionName;
    public final String seasonName;

    public TopPlayerCompetitionContent(TopPlayerContent.TopPlayerType topPlayerType, String competitionName, String seasonName,
                                       PlayerContent playerContent, String team, String second) {
        super(topPlayerType, playerContent,
                team, second);

        this.competitionName = competitionName;
        this.seasonName = seasonName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.topPlayerType.ordinal());
        dest.writeString(this.competitionName);
        dest.writeString(this.seasonName);
        dest.writeParcelable(this.playerContent, flags);
        dest.writeString(this.team);
        dest.writeString(this.second);
    }

    public static final Parcelable.Creator<TopPlayerCompetitionContent> CREATOR = new Parcelable.Creator<TopPlayerCompetitionContent>() {
        @Override
        public TopPlayerCompetitionContent createFromParcel(Parcel source) {
            // The ordinal must be within TopPlayerType's range, or this throws.
            TopPlayerContent.TopPlayerType type = TopPlayerContent.TopPlayerType.values()[source.readInt()];
            String competitionName = source.readString();
            String seasonName = source.readString();
            PlayerContent playerContent = source.readParcelable(PlayerContent.class.getClassLoader());
            String team = source.readString();
            String second = source.readString();
            return new TopPlayerCompetitionContent(type, competitionName, seasonName, playerContent,
                    team, second);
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
            return new TopPlayerCompetitionContent(topPlayerType, competitionName, seasonName,
                    playerContent, team, "");
        }
    }
}
