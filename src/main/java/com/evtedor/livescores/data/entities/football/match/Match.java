/*
 * Base football match model Gson fills from the feed; MatchBetting extends it, CompetitionMatch
 * lists it and DataMatchDetail embeds it. The score pairs, rbId, matchDay and attendance are
 * boxed, so absent values stay null, whereas the minute and second counters are primitives that
 * default to 0.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.table.Group;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A football match as the feed sends it. Scores are null until known; minute and second count
 * the playing time.
 */
public class Match {
    @SerializedName("id") public int id;
    @SerializedName("uuid") public String uuid;
    @SerializedName("rb_id") public Integer rbId;
    @SerializedName("event_date_utc") public String eventDateUtc;
    @SerializedName("date_time_utc") public String dateTimeUtc;
    @SerializedName("match_time") public String matchTime;
    @SerializedName("match_day") public Integer matchDay;
    @SerializedName("status") public String status;
    @SerializedName("period") public String period;
    @SerializedName("team_home") public Team teamHome;
    @SerializedName("team_away") public Team teamAway;
    /**
     * Each score pair is split into separate _a and _b Integer fields rather than one object, so
     * each side needs its own null check.
     */
    @SerializedName("hts_a") public Integer htsA;
    @SerializedName("hts_b") public Integer htsB;
    @SerializedName("fts_a") public Integer ftsA;
    @SerializedName("fts_b") public Integer ftsB;
    @SerializedName("ets_a") public Integer etsA;
    @SerializedName("ets_b") public Integer etsB;
    @SerializedName("ps_a") public Integer psA;
    @SerializedName("ps_b") public Integer psB;
    @SerializedName("aggr") public Aggr aggr;
    @SerializedName("venue") public Venue venue;
    @SerializedName("attendance") public Integer attendance;
    @SerializedName("referee") public Referee referee;
    /**
     * Channels are grouped under string keys, each mapping to its own TvChannel list.
     */
    @SerializedName("tv_channels") public Map<String, List<TvChannel>> tvChannels;
    @SerializedName("weather") public String weather;
    @SerializedName("extras") public Extras extras;
    /**
     * Primitive ints: a match without timing data reads as minute 0 and second 0, not null.
     */
    @SerializedName("minute") public int minute;
    @SerializedName("minute_extra") public int minuteExtra;
    @SerializedName("second") public int second;
    @SerializedName("second_extra") public int secondExtra;
    /**
     * Round and group are carried here as well as on DataMatchDetail.
     */
    @SerializedName("round") public Round round;
    @SerializedName("group") public Group group;
}
