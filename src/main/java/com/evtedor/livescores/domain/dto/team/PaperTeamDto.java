/*
 * Carries everything a team page shows as one Parcelable value, with fixtures and results both
 * held as MatchContent lists and four TopPlayerContent lists for scorers, assists, cards and
 * ratings. Instances come from the constructor with caller data or from the nested Builder, whose
 * fields start from empty values so build() never passes null. EMPTY is one such Builder-made
 * instance shared by every caller. writeToParcel and the Parcel constructor must walk the fields
 * in the same order, and CREATOR connects that constructor to the platform.
 */
package com.evtedor.livescores.domain.dto.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.ArrayList;
import java.util.List;

public class PaperTeamDto implements Parcelable {

    public TeamContent team;

    public List<SeasonContent> seasons;

    public TeamFormContent teamForm;

    public List<MatchContent> fixtures;

    public List<MatchContent> results;

    public TableRankingsContent tableRankings;

    public List<SquadPlayer> squad;

    public List<CompetitionContent> competitions;

    public List<TopPlayerContent> topScorers;

    public List<TopPlayerContent> topAssists;

    public List<TopPlayerContent> topCards;

    public List<TopPlayerContent> topRatings;

    public List<VbzNewsContent> vbzNews;

    public List<StaffContent> staff;

    /**
     * Keeps each argument as the field value without copying. fixtures and results share a type,
     * as do the four top-player lists, so swapping two of those arguments still compiles and
     * silently mixes the data.
     */
    public PaperTeamDto(TeamContent team,
                        List<SeasonContent> seasons,
                        TeamFormContent teamForm,
                        List<MatchContent> fixtures,
                        List<MatchContent> results,
                        TableRankingsContent tableRankings,
                        List<SquadPlayer> squad,
                        List<CompetitionContent> competitions,
                        List<TopPlayerContent> topScorers,
                        List<TopPlayerContent> topAssists,
                        List<TopPlayerContent> topCards,
                        List<TopPlayerContent> topRatings,
                        List<VbzNewsContent> vbzNews,
                        List<StaffContent> staff) {
        this.team = team;
        this.seasons = seasons;
        this.teamForm = teamForm;
        this.fixtures = fixtures;
        this.results = results;
        this.tableRankings = tableRankings;
        this.squad = squad;
        this.competitions = competitions;
        this.topScorers = topScorers;
        this.topAssists = topAssists;
        this.topCards = topCards;
        this.topRatings = topRatings;
        this.vbzNews = vbzNews;
        this.staff = staff;
    }

    /**
     * The team under the name the team page tabs read.
     */
    public TeamContent getTeamContent() {
        return team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order and read back in the same order. Because several
        // neighbouring lists share an element type, writing them in the wrong order would still
        // read without error but would place the data in the wrong field.
        dest.writeParcelable(this.team, flags);
        dest.writeTypedList(this.seasons);
        dest.writeParcelable(this.teamForm, flags);
        dest.writeTypedList(this.fixtures);
        dest.writeTypedList(this.results);
        dest.writeParcelable(this.tableRankings, flags);
        dest.writeTypedList(this.squad);
        dest.writeTypedList(this.competitions);
        dest.writeTypedList(this.topScorers);
        dest.writeTypedList(this.topAssists);
        dest.writeTypedList(this.topCards);
        dest.writeTypedList(this.topRatings);
        dest.writeTypedList(this.vbzNews);
        dest.writeTypedList(this.staff);
    }

    public PaperTeamDto(Parcel in) {
        this.team = in.readParcelable(TeamContent.class.getClassLoader());
        this.seasons = in.createTypedArrayList(SeasonContent.CREATOR);
        this.teamForm = in.readParcelable(TeamFormContent.class.getClassLoader());
        // Both match lists use MatchContent.CREATOR, so every entry comes back as whatever that
        // creator produces, whatever its class was when written.
        this.fixtures = in.createTypedArrayList(MatchContent.CREATOR);
        this.results = in.createTypedArrayList(MatchContent.CREATOR);
        this.tableRankings = in.readParcelable(TableRankingsContent.class.getClassLoader());
        this.squad = in.createTypedArrayList(SquadPlayer.CREATOR);
        this.competitions = in.createTypedArrayList(CompetitionContent.CREATOR);
        this.topScorers = in.createTypedArrayList(TopPlayerContent.CREATOR);
        this.topAssists = in.createTypedArrayList(TopPlayerContent.CREATOR);
        this.topCards = in.createTypedArrayList(TopPlayerContent.CREATOR);
        this.topRatings = in.createTypedArrayList(TopPlayerContent.CREATOR);
        this.vbzNews = in.createTypedArrayList(VbzNewsContent.CREATOR);
        this.staff = in.createTypedArrayList(StaffContent.CREATOR);
    }

    public static final Creator<PaperTeamDto> CREATOR = new Creator<PaperTeamDto>() {
        @Override
        public PaperTeamDto createFromParcel(Parcel source) {
            return new PaperTeamDto(source);
        }

        @Override
        public PaperTeamDto[] newArray(int size) {
            return new PaperTeamDto[size];
        }
    };

    /**
     * Holds empty default values for every field of a PaperTeamDto.
     */
    public static class Builder {

        /**
         * Starts from the shared TeamContent.EMPTY, while each list field gets a new ArrayList per
         * Builder, so two builders never share a default list.
         */
        public TeamContent team = TeamContent.EMPTY;

        public List<SeasonContent> seasons = new ArrayList<SeasonContent>();

        public TeamFormContent teamForm = TeamFormContent.EMPTY;

        public List<MatchContent> fixtures = new ArrayList<MatchContent>();

        public List<MatchContent> results = new ArrayList<MatchContent>();

        /**
         * Unlike team and teamForm, the default here is a freshly constructed object rather than a
         * shared constant.
         */
        public TableRankingsContent tableRankings = new TableRankingsContent();

        public List<SquadPlayer> squad = new ArrayList<SquadPlayer>();

        public List<CompetitionContent> competitions = new ArrayList<CompetitionContent>();

        public List<TopPlayerContent> topScorers = new ArrayList<TopPlayerContent>();

        public List<TopPlayerContent> topAssists = new ArrayList<TopPlayerContent>();

        public List<TopPlayerContent> topCards = new ArrayList<TopPlayerContent>();

        public List<TopPlayerContent> topRatings = new ArrayList<TopPlayerContent>();

        public List<VbzNewsContent> vbzNews = new ArrayList<VbzNewsContent>();

        public List<StaffContent> staff = new ArrayList<StaffContent>();

        /**
         * Passes the current field values, so assigning a field before build() overrides its
         * default. The lists are handed over as they are, so the built object and the Builder
         * point at the same list instances.
         */
        public PaperTeamDto build() {
            return new PaperTeamDto(team, seasons, teamForm, fixtures, results, tableRankings, squad, competitions, topScorers, topAssists, topCards, topRatings, vbzNews, staff);
        }
    }

    /**
     * Built once when the class is initialised. Its fields are public and its lists mutable, so
     * anything that changes them changes EMPTY for every user.
     */
    public static final PaperTeamDto EMPTY = new Builder().build();
}
