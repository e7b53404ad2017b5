/*
 * Records one season of a player's record at a team in a competition, with goals, appearances,
 * assists and cards kept as strings, plus a CompetitionType, and moves it through a Parcel. The
 * type is written as its ordinal and read back with CompetitionType.values(). Both methods
 * therefore rely on the enum's constant order and on the same order of fields.
 */
package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public class PlayerDomesticContent implements Parcelable {
    public TeamContent team;
    public String seasonName;
    public CompetitionContent competition;
    public String goals;
    public String appearances;
    public String assists;
    public String yellowCards;
    public String redCards;
    public CompetitionType competitionType;

    /**
     * Stores every value as given; the counts are never parsed, so any string, empty included,
     * passes through unchanged.
     */
    public PlayerDomesticContent(TeamContent team, String seasonName, CompetitionContent competition, String goals, String appearances, String assists, String yellowCards, String redCards, CompetitionType competitionType) {
        this.team = team;
        this.seasonName = seasonName;
        this.competition = competition;
        this.goals = goals;
        this.appearances = appearances;
        this.assists = assists;
        this.yellowCards = yellowCards;
        this.redCards = redCards;
        this.competitionType = competitionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is team, season, competition, the five counts, then the type ordinal;
        // the Parcel constructor reads in that order.
        dest.writeParcelable(this.team, flags);
        dest.writeString(this.seasonName);
        dest.writeParcelable(this.competition, flags);
        dest.writeString(this.goals);
        dest.writeString(this.appearances);
        dest.writeString(this.assists);
        dest.writeString(this.yellowCards);
        dest.writeString(this.redCards);
        // competitionType must be non-null here, or ordinal() throws.
        dest.writeInt(this.competitionType.ordinal());
    }

    public PlayerDomesticContent(Parcel in) {
        this.team = in.readParcelable(TeamContent.class.getClassLoader());
        this.seasonName = in.readString();
        this.competition = in.readParcelable(CompetitionContent.class.getClassLoader());
        this.goals = in.readString();
        this.appearances = in.readString();
        this.assists = in.readString();
        this.yellowCards = in.readString();
        this.redCards = in.readString();
        // An int outside 0..4 throws ArrayIndexOutOfBoundsException.
        this.competitionType = CompetitionType.values()[in.readInt()];
    }

    public static final Parcelable.Creator<PlayerDomesticContent> CREATOR = new Parcelable.Creator<PlayerDomesticContent>() {
        @Override
        public PlayerDomesticContent createFromParcel(Parcel source) {
            return new PlayerDomesticContent(source);
        }

        @Override
        public PlayerDomesticContent[] newArray(int size) {
            return new PlayerDomesticContent[size];
        }
    };

    /**
     * Adding or reordering constants changes which ordinal each type is stored under.
     */
    public enum CompetitionType {
        DOMESTIC_LEAGUE,
        DOMESTIC_CUPS,
        INTERNATIONAL_CUPS,
        NATIONAL_TEAM,
        UNKNOWN
    }

}
