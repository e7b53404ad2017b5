/*
 * Bundles a list of teams and a list of competitions into one Parcelable. writeToParcel writes the
 * team list and then the competition list, and CREATOR reads them in that order into new
 * ArrayLists before building the object.
 */
package com.evtedor.livescores.domain.capabilities.football.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import java.util.ArrayList;
import java.util.List;

public class FavoriteContent implements Parcelable {
    public List<TeamContent> teams;
    public List<CompetitionContent> competitions;

    /**
     * Keeps both given lists by reference; no copy is made.
     */
    public FavoriteContent(List<TeamContent> teams, List<CompetitionContent> competitions) {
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

    public static final Creator<FavoriteContent> CREATOR = new Creator<FavoriteContent>() {
        @Override
        public FavoriteContent createFromParcel(Parcel source) {
            // Fresh lists are needed because readTypedList fills a list the caller supplies, and
            // each element is rebuilt by its element type's own CREATOR.
            List<TeamContent> teams = new ArrayList<>();
            List<CompetitionContent> competitions = new ArrayList<>();

            source.readTypedList(teams, TeamContent.CREATOR);
            source.readTypedList(competitions, CompetitionContent.CREATOR);

            return new FavoriteContent(teams, competitions);
        }

        @Override
        public FavoriteContent[] newArray(int size) {
            return new FavoriteContent[size];
        }
    };
}
