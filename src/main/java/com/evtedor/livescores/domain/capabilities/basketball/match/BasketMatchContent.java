/*
 * Carries one basketball match as a Parcelable: teams, competition, score, status, clock and
 * period. Instances come from the full constructor, from BasketMatchBuilder (whose defaults fill
 * any unset fields), or from the Parcel constructor via CREATOR. writeToParcel and the Parcel
 * constructor must list the fourteen fields in the same order. The getters expose the fields under
 * the names the other code calls.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

public class BasketMatchContent implements Parcelable {

    /**
     * Built with every builder default: empty strings, the empty competition, team and score,
     * PRE_MATCH_TODAY status and period 0; group is left null.
     */
    public static final BasketMatchContent EMPTY = new BasketMatchContent.BasketMatchBuilder().build();
    public String id;
    public String date;
    public String time;
    public String statusText;
    public String roundName;
    public BasketCompetitionContent competition;
    public String group;
    public BasketTeamContent homeTeam;
    public BasketTeamContent awayTeam;
    public String venue;
    public BasketMatchScore score;
    public BasketMatchStatus status;
    public String clockText;
    public int period;

    public BasketMatchContent(String id, String date, String time, String statusText, String roundName, BasketCompetitionContent competition, String group, BasketTeamContent homeTeam, BasketTeamContent awayTeam, String venue, BasketMatchScore score, BasketMatchStatus status, String clockText, int period) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.statusText = statusText;
        this.roundName = roundName;
        this.competition = competition;
        this.group = group;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.venue = venue;
        this.score = score;
        this.status = status;
        this.clockText = clockText;
        this.period = period;
    }

    /**
     * The match read under the names the list and page code use. Basketball matches are keyed by
     * their uuid, so the match id and uuid are both the id; the area is the competition's area (its
     * uuid and name are "" when there is none).
     */
    public BasketCompetitionContent getBasketCompetitionContent() {
        return competition;
    }

    public String getMatchId() {
        return id;
    }

    public String getMatchUuid() {
        return id;
    }

    public String getMatchDate() {
        return date;
    }

    public BasketMatchStatus getBasketMatchStatus() {
        return status;
    }

    public BasketMatchScore getBasketMatchScore() {
        return score;
    }

    /**
     * Checks each link in order, competition then area then uuid, so a null at any step yields ""
     * instead of a NullPointerException.
     */
    public String getAreaUuid() {
        return competition != null && competition.area != null && competition.area.uuid != null ? competition.area.uuid : "";
    }

    public String getAreaName() {
        return competition != null && competition.area != null && competition.area.name != null ? competition.area.name : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor: five strings, competition,
        // group, home team, away team, venue, score, status, clock text, period.
        dest.writeString(this.id);
        dest.writeString(this.date);
        dest.writeString(this.time);
        dest.writeString(this.statusText);
        dest.writeString(this.roundName);
        dest.writeParcelable(this.competition, flags);
        dest.writeString(this.group);
        dest.writeParcelable(this.homeTeam, flags);
        dest.writeParcelable(this.awayTeam, flags);
        dest.writeString(this.venue);
        dest.writeParcelable(this.score, flags);
        // status is an enum whose own writeToParcel stores only its ordinal.
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.clockText);
        dest.writeInt(this.period);
    }

    /**
     * Reads back in exactly the write order; a new field must go at the same position in both
     * methods, or every later value shifts.
     */
    public BasketMatchContent(Parcel in) {
        this.id = in.readString();
        this.date = in.readString();
        this.time = in.readString();
        this.statusText = in.readString();
        this.roundName = in.readString();
        this.competition = (BasketCompetitionContent)in.readParcelable(BasketCompetitionContent.class.getClassLoader());
        this.group = in.readString();
        this.homeTeam = (BasketTeamContent)in.readParcelable(BasketTeamContent.class.getClassLoader());
        this.awayTeam = (BasketTeamContent)in.readParcelable(BasketTeamContent.class.getClassLoader());
        this.venue = in.readString();
        this.score = (BasketMatchScore)in.readParcelable(BasketMatchScore.class.getClassLoader());
        // readParcelable hands the parcel to BasketMatchStatus.CREATOR, which maps the stored
        // ordinal back to a constant.
        this.status = (BasketMatchStatus)in.readParcelable(BasketMatchStatus.class.getClassLoader());
        this.clockText = in.readString();
        this.period = in.readInt();
    }

    public static final Creator<BasketMatchContent> CREATOR = new Creator<BasketMatchContent>() {
        @Override
        public BasketMatchContent createFromParcel(Parcel source) {
            return new BasketMatchContent(source);
        }

        @Override
        public BasketMatchContent[] newArray(int size) {
            return new BasketMatchContent[size];
        }
    };


    /**
     * Mutable public fields with defaults: set only the ones needed, then call build. group has no
     * default and stays null unless set.
     */
    public static class BasketMatchBuilder {

        public String id = "";
        public String date = "";
        public String time = "";
        public String statusText = "";
        public String roundName = "";
        public BasketCompetitionContent competition = BasketCompetitionContent.EMPTY;
        public String group;
        public BasketTeamContent homeTeam;
        public BasketTeamContent awayTeam;
        public String clockText = "";
        public String venue = "";
        public BasketMatchStatus status;
        public BasketMatchScore score;
        public int period;

        /**
         * Home and away both start as the same BasketTeamContent.EMPTY instance, the status starts
         * as PRE_MATCH_TODAY, and the score starts as BasketMatchScore.EMPTY.
         */
        public BasketMatchBuilder() {
            this.homeTeam = BasketTeamContent.EMPTY;
            this.awayTeam = this.homeTeam;
            this.status = BasketMatchStatus.PRE_MATCH_TODAY;
            this.score = BasketMatchScore.EMPTY;
            this.period = 0;
        }

        /**
         * Each call makes a new match from the current field values, so the builder can be changed
         * and reused; the objects it holds are passed by reference, not copied.
         */
        public BasketMatchContent build() {
            return new BasketMatchContent(this.id, this.date, this.time, this.statusText, this.roundName, this.competition, this.group, this.homeTeam, this.awayTeam, this.venue, this.score, this.status, this.clockText, this.period);
        }
    }
}
