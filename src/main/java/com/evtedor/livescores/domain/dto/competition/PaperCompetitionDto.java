/*
 * Gathers everything a competition page shows: the competition itself, a standings table, match
 * sets, several ranked player and team lists, news, videos, and a second table returned as the
 * form table. It travels between Android components as a Parcel, with writeToParcel and the Parcel
 * constructor keeping one shared field order, and nested items are rebuilt through their own
 * CREATORs. The Builder supplies defaults, and build() hands its field references straight to the
 * main constructor, which is also how EMPTY is made.
 */
package com.evtedor.livescores.domain.dto.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import java.util.ArrayList;
import java.util.List;

public class PaperCompetitionDto implements Parcelable {
    /**
     * Built once from a default Builder and shared; its fields are public and mutable, so changes
     * through EMPTY reach every user of it.
     */
    public static final PaperCompetitionDto EMPTY = new Builder().build();

    public CompetitionContent competition;
    public TableRankingsContent table;
    public List<GamesetsContent> gamesets;
    public List<TopPlayerCompetitionContent> topPlayers;
    public List<TopPlayerCompetitionContent> topPlayersAssists;
    public List<TopPlayerCompetitionContent> topPlayersCards;
    public List<TopPlayerCompetitionContent> topPlayersRatings;
    public List<TopTeamContent> topTeams;
    public List<TopTeamContent> topTeamsAttack;
    public List<TopTeamContent> topTeamsDefence;
    public List<TopTeamContent> topTeamsDiscipline;
    public List<VbzNewsContent> news;
    public List<VideoContent> videos;
    public TableRankingsContent tableRankings;

    /**
     * Player lists are taken in ratings, cards, assists order, not the field declaration order, so
     * positional callers must follow this parameter order, as build() does.
     */
    public PaperCompetitionDto(
            CompetitionContent competition,
            TableRankingsContent table,
            List<GamesetsContent> gamesets,
            List<TopPlayerCompetitionContent> topPlayers,
            List<TopPlayerCompetitionContent> topPlayerRatings,
            List<TopPlayerCompetitionContent> topPlayerCards,
            List<TopPlayerCompetitionContent> topPlayerAssists,
            List<TopTeamContent> topTeams,
            List<TopTeamContent> topTeamsAttack,
            List<TopTeamContent> topTeamsDefence,
            List<TopTeamContent> topTeamsDiscipline,
            List<VbzNewsContent> news,
            List<VideoContent> videos,
            TableRankingsContent tableRankings) {
        this.competition = competition;
        this.table = table;
        this.gamesets = gamesets;
        this.topPlayers = topPlayers;
        this.topTeamsAttack = topTeamsAttack;
        this.topPlayersRatings = topPlayerRatings;
        this.topPlayersCards = topPlayerCards;
        this.topPlayersAssists = topPlayerAssists;
        this.topTeams = topTeams;
        this.topTeamsDefence = topTeamsDefence;
        this.topTeamsDiscipline = topTeamsDiscipline;
        this.news = news;
        this.videos = videos;
        this.tableRankings = tableRankings;
    }

    /**
     * The competition, and the form table (tableRankings), under the names the competition page
     * tabs read.
     */
    public CompetitionContent getCompetitionContent() {
        return competition;
    }

    public TableRankingsContent getFormTables() {
        return tableRankings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order here, including ratings, cards, assists, must match the reads in the Parcel
        // constructor one for one, since a Parcel carries no field names.
        out.writeParcelable(this.competition, flags);
        out.writeParcelable(this.table, flags);
        // writeTypedList writes a length then each element, or -1 for a null list, which
        // createTypedArrayList reads back as null.
        out.writeTypedList(this.gamesets);
        out.writeTypedList(this.topPlayers);
        out.writeTypedList(this.topPlayersRatings);
        out.writeTypedList(this.topPlayersCards);
        out.writeTypedList(this.topPlayersAssists);
        out.writeTypedList(this.topTeams);
        out.writeTypedList(this.topTeamsAttack);
        out.writeTypedList(this.topTeamsDefence);
        out.writeTypedList(this.topTeamsDiscipline);
        out.writeTypedList(this.news);
        out.writeTypedList(this.videos);
        out.writeParcelable(tableRankings,flags);
    }

    public PaperCompetitionDto(Parcel in) {
        // Each readParcelable gets the expected class's loader so the class name stored by
        // writeParcelable can be resolved.
        this.competition = in.readParcelable(CompetitionContent.class.getClassLoader());
        this.table = in.readParcelable(TableRankingsContent.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList from the element CREATOR, so a rebuilt list
        // is a different object from the one that was written.
        this.gamesets = in.createTypedArrayList(GamesetsContent.CREATOR);
        this.topPlayers = in.createTypedArrayList(TopPlayerCompetitionContent.CREATOR);
        this.topPlayersRatings = in.createTypedArrayList(TopPlayerCompetitionContent.CREATOR);
        this.topPlayersCards = in.createTypedArrayList(TopPlayerCompetitionContent.CREATOR);
        this.topPlayersAssists = in.createTypedArrayList(TopPlayerCompetitionContent.CREATOR);
        this.topTeams = in.createTypedArrayList(TopTeamContent.CREATOR);
        this.topTeamsAttack = in.createTypedArrayList(TopTeamContent.CREATOR);
        this.topTeamsDefence = in.createTypedArrayList(TopTeamContent.CREATOR);
        this.topTeamsDiscipline = in.createTypedArrayList(TopTeamContent.CREATOR);
        this.news = in.createTypedArrayList(VbzNewsContent.CREATOR);
        // Each video is rebuilt through VideoContent.CREATOR, which delegates to VideoContent's
        // Parcel constructor.
        this.videos = in.createTypedArrayList(VideoContent.CREATOR);
        this.tableRankings = in.readParcelable(TableRankingsContent.class.getClassLoader());
    }

    public static final Creator<PaperCompetitionDto> CREATOR = new Creator<PaperCompetitionDto>() {
        @Override
        public PaperCompetitionDto createFromParcel(Parcel source) {
            return new PaperCompetitionDto(source);
        }

        @Override
        public PaperCompetitionDto[] newArray(int size) {
            return new PaperCompetitionDto[size];
        }
    };


    /**
     * Public fields can be set directly before build(); a Builder can be reused, but every result
     * it builds shares its list references.
     */
    public static class Builder {
        public CompetitionContent competition;
        public TableRankingsContent table;
        public List<GamesetsContent> gamesets;
        public List<TopPlayerCompetitionContent> topPlayers;
        public List<TopPlayerCompetitionContent> topPlayersRatings;
        public List<TopPlayerCompetitionContent> topPlayersCards;
        public List<TopPlayerCompetitionContent> topPlayersAssists;
        public List<TopTeamContent> topTeams;
        public List<TopTeamContent> topTeamsAttack;
        public List<TopTeamContent> topTeamsDefence;
        public List<TopTeamContent> topTeamsDiscipline;
        public List<VbzNewsContent> news;
        public List<VideoContent> videos;
        public TableRankingsContent tableRankings;

        /**
         * topPlayersRatings, topPlayersCards and topPlayersAssists are not assigned here, so they
         * stay null unless set, including in EMPTY; the other lists start empty.
         */
        public Builder() {
            this.competition = CompetitionContent.EMPTY;
            // table and tableRankings each get their own new TableRankingsContent, so the two
            // default tables are distinct objects.
            this.table = new TableRankingsContent();
            this.gamesets = new ArrayList<>();
            this.topPlayers = new ArrayList<>();
            this.topTeams = new ArrayList<>();
            this.topTeamsAttack = new ArrayList<>();
            this.topTeamsDefence = new ArrayList<>();
            this.topTeamsDiscipline = new ArrayList<>();
            this.news = new ArrayList<>();
            this.videos = new ArrayList<>();
            this.tableRankings = new TableRankingsContent();
        }

        /**
         * Passes references without copying, so editing the builder's lists after build() also
         * changes the returned object; arguments follow the constructor's ratings, cards, assists
         * order.
         */
        public PaperCompetitionDto build() {
            return new PaperCompetitionDto(
                    this.competition,
                    this.table,
                    this.gamesets,
                    this.topPlayers,
                    this.topPlayersRatings,
                    this.topPlayersCards,
                    this.topPlayersAssists,
                    this.topTeams,
                    this.topTeamsAttack,
                    this.topTeamsDefence,
                    this.topTeamsDiscipline,
                    this.news,
                    this.videos,
                    this.tableRankings);
        }
    }
}
