/*
 * Pairs a list of basketball teams with a list of competitions as a Parcelable. The teams are
 * written first and read back first, each list through its element type's CREATOR.
 */
package com.evtedor.livescores.domain.capabilities.basketball.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import java.util.ArrayList;
import java.util.List;

public class BasketFavoriteContent implements Parcelable {

    public List<BasketTeamContent> teams;
    public List<BasketCompetitionContent> competitions;

    public BasketFavoriteContent(List<BasketTeamContent> teams, List<BasketCompetitionContent> competitions) {
        this.teams = teams;
        this.competitions = competitions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.teams);
        dest.writeTypedList(this.competitions);
    }

    public static final Parcelable.Creator<BasketFavoriteContent> CREATOR = new Parcelable.Creator<BasketFavoriteContent>() {
        @Override
        public BasketFavoriteContent createFromParcel(Parcel source) {
            ArrayList<BasketTeamContent> teams = new ArrayList<>();
            ArrayList<BasketCompetitionContent> competitions = new ArrayList<>();
            // readTypedList fills the given lists in place, so the result always holds non-null
            // lists; teams must be read before competitions to match the write order.
            source.readTypedList(teams, BasketTeamContent.CREATOR);
            source.readTypedList(competitions, BasketCompetitionContent.CREATOR);
            return new BasketFavoriteContent(teams, competitions);
        }

        @Override
        public BasketFavoriteContent[] newArray(int size) {
            return new BasketFavoriteContent[size];
        }
    };

}
