/*
 * Carries one player's line for a single competition and season, and parcels it so it can cross
 * Android component boundaries. writeToParcel writes the team and competition as nested
 * parcelables and the other fields as strings. CREATOR reads them back in exactly that order. A
 * Parcel holds no field names, so a change on one side alone shifts every later value.
 */
package com.evtedor.livescores.domain.capabilities.basketball.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

/**
 * A basketball player's numbers in one competition of one season for one team: games played and
 * per-match averages of minutes, points, rebounds and assists, all as display text.
 */
public class BasketPlayerDomesticContent implements Parcelable {

    public final BasketTeamContent team;
    public final String season;
    public final BasketCompetitionContent competition;
    public final String gamesPlayed;
    public final String minutes;
    public final String points;
    public final String rebounds;
    public final String assists;

    public BasketPlayerDomesticContent(BasketTeamContent team, String season, BasketCompetitionContent competition,
                                       String gamesPlayed, String minutes, String points, String rebounds, String assists) {
        this.team = team;
        this.season = season;
        this.competition = competition;
        this.gamesPlayed = gamesPlayed;
        this.minutes = minutes;
        this.points = points;
        this.rebounds = rebounds;
        this.assists = assists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The season string sits between the two nested parcelables, and CREATOR reads it at that
        // same point.
        dest.writeParcelable(team, flags);
        dest.writeString(season);
        dest.writeParcelable(competition, flags);
        dest.writeString(gamesPlayed);
        dest.writeString(minutes);
        dest.writeString(points);
        dest.writeString(rebounds);
        dest.writeString(assists);
    }

    public static final Creator<BasketPlayerDomesticContent> CREATOR = new Creator<BasketPlayerDomesticContent>() {
        @Override
        public BasketPlayerDomesticContent createFromParcel(Parcel in) {
            // Each nested read gets its own type's class loader so readParcelable can locate that
            // class's CREATOR. The reads run team, then season, then competition, which is the
            // order in which they were written.
            BasketTeamContent team = in.readParcelable(BasketTeamContent.class.getClassLoader());
            String season = in.readString();
            BasketCompetitionContent competition = in.readParcelable(BasketCompetitionContent.class.getClassLoader());
            // Java evaluates arguments left to right, so the five readString calls fill
            // gamesPlayed, minutes, points, rebounds and assists in the order writeToParcel wrote
            // them.
            return new BasketPlayerDomesticContent(team, season, competition, in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public BasketPlayerDomesticContent[] newArray(int size) {
            return new BasketPlayerDomesticContent[size];
        }
    };
}
