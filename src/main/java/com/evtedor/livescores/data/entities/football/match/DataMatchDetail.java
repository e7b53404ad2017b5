/*
 * Root object Gson builds from the football match page answer. Top-level fields hold the match
 * plus its context objects, and the static nested types model each section: form by team and
 * scope, head-to-head totals, penalty kicks, lineups, paired statistics, top players and
 * commentary. Each section is independent, so a missing key leaves only that field null.
 * Team-paired data comes in two shapes: nested home/away objects, or flat A/B fields.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.match.stats.TeamsStats;
import com.evtedor.livescores.data.entities.football.player.Player;
import com.evtedor.livescores.data.entities.football.table.FilterRankings;
import com.evtedor.livescores.data.entities.football.table.Group;
import com.evtedor.livescores.data.entities.football.team.FormTeam;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Match page answer: the match with its area and competition and every tab section.
 */
public class DataMatchDetail {
    @SerializedName("match") public Match match;
    @SerializedName("area") public Area area;
    @SerializedName("competition") public Competition competition;
    @SerializedName("round") public Round round;
    @SerializedName("group") public Group group;
    /**
     * Csb is Parcelable, unlike the other section types here, so the banner can be written to and
     * read back from a Parcel on its own.
     */
    @SerializedName("csb") public Csb csb;
    @SerializedName("forms") public Forms forms;
    @SerializedName("head_to_head") public HeadToHead headToHead;
    /**
     * Reuses FilterRankings, the type the competition page also reads.
     */
    @SerializedName("filter_rankings") public FilterRankings filterRankings;
    @SerializedName("event_list") public List<Event> eventList;
    @SerializedName("penalty_shootouts") public List<PenaltyShootout> penaltyShootouts;
    @SerializedName("lineup") public Lineup lineup;
    @SerializedName("stat_list") public List<StatPair> statList;
    @SerializedName("stat_top_players") public List<StatTopPlayers> statTopPlayers;
    @SerializedName("commentary_list") public List<Commentary> commentaryList;
    @SerializedName("teams_stats") public TeamsStats teamsStats;

    /** Recent form of both teams. */
    public static class Forms {
        @SerializedName("forms_type_home") public FormsType formsTypeHome;
        @SerializedName("forms_type_away") public FormsType formsTypeAway;
    }

    /** Form of one team, overall and in this competition. */
    public static class FormsType {
        /**
         * Six FormTeam fields read from separate keys, crossing an all_competitions/competition
         * scope with overall, home and away variants.
         */
        @SerializedName("all_competitions") public FormTeam allCompetitions;
        @SerializedName("competition") public FormTeam competition;
        @SerializedName("all_competitions_home") public FormTeam allCompetitionsHome;
        @SerializedName("competition_home") public FormTeam competitionHome;
        @SerializedName("all_competitions_away") public FormTeam allCompetitionsAway;
        @SerializedName("competition_away") public FormTeam competitionAway;
    }

    /** Earlier meetings of the two teams. */
    public static class HeadToHead {
        @SerializedName("matches") public List<Match> matches;
        /**
         * Per-side totals use the HeadToHeadTeam type, while draws and the other shared counts sit
         * on this object.
         */
        @SerializedName("team_home") public HeadToHeadTeam teamHome;
        @SerializedName("team_away") public HeadToHeadTeam teamAway;
        /**
         * Primitive counts, so a missing key reads as 0 rather than null.
         */
        @SerializedName("draw") public int draw;
        @SerializedName("goal_over") public int goalOver;
        @SerializedName("both_score") public int bothScore;
    }

    /** Wins and goals of one side over the meetings. */
    public static class HeadToHeadTeam {
        @SerializedName("win") public int win;
        @SerializedName("goal_pro") public int goalPro;
    }

    /** One kick of a penalty shootout. */
    public static class PenaltyShootout {
        @SerializedName("team") public String team;
        @SerializedName("player") public Player player;
        /**
         * The four shoot/scored counters below are primitive ints whose keys fold the team letter
         * in, as in team_ashoot, so a missing key reads as 0.
         */
        @SerializedName("team_number_penalty") public int teamNumberPenalty;
        @SerializedName("is_scored") public boolean isScored;
        @SerializedName("team_ashoot") public int teamAShoot;
        @SerializedName("team_bshoot") public int teamBShoot;
        @SerializedName("team_ascored") public int teamAScored;
        @SerializedName("team_bscored") public int teamBScored;
    }

    /** Both lineups; A is home. */
    public static class Lineup {
        /**
         * Sides are keyed A and B, like the team_avalue/team_bvalue pair in StatPair.
         */
        @SerializedName("lineup_team_a") public LineupTeam lineupTeamA;
        @SerializedName("lineup_team_b") public LineupTeam lineupTeamB;
    }

    /** One match statistic for both teams. */
    public static class StatPair {
        @SerializedName("type") public String type;
        /**
         * Both values are floats, so a whole-number statistic arrives as, for example, 5.0, and
         * fractional ones keep their decimals.
         */
        @SerializedName("team_avalue") public float teamAValue;
        @SerializedName("team_bvalue") public float teamBValue;
    }

    /** Best players of the match for one statistic. */
    public static class StatTopPlayers {
        @SerializedName("type") public String type;
        @SerializedName("top_players_list") public List<TopPlayer> topPlayersList;
    }

    /** A player with his figures for the statistic. */
    public static class TopPlayer {
        /**
         * Only the team's id as a string, not a Team object.
         */
        @SerializedName("team_id") public String teamId;
        @SerializedName("player") public Player player;
        /**
         * Every counter is a primitive int, so a key the JSON leaves out reads as 0, the same as a
         * real zero.
         */
        @SerializedName("goal") public int goal;
        @SerializedName("target") public int target;
        @SerializedName("assist") public int assist;
        @SerializedName("success") public int success;
        @SerializedName("won") public int won;
        @SerializedName("value") public int value;
        @SerializedName("total") public int total;
    }

    /** A live commentary line; minutes are in seconds. */
    public static class Commentary {
        @SerializedName("commentary") public String commentary;
        /**
         * Boxed, unlike Match.minute, so a line without timing keeps null instead of 0.
         */
        @SerializedName("minute") public Integer minute;
        @SerializedName("minute_extra") public Integer minuteExtra;
        @SerializedName("type") public String type;
    }
}
