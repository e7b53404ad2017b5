/*
 * Turns a betting-matches ResponseWrapper into a flat list of MatchBettingContent, one per match,
 * walking areas, then competitions, then matches. For each match it converts the bookies through
 * the injected converter, fills a MatchContent builder from the raw fields, derives a MatchStatus
 * from the status and period strings and the kick-off time, and builds a MatchScore with or
 * without an aggregate. The converter must be a BettingConverterImpl, which also supplies the date
 * formatter and exception logger. A null wrapper, null data or null areas gives an empty list.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.betting.AreaCompetitionsBetting;
import com.evtedor.livescores.data.entities.football.betting.CompetitionMatchBetting;
import com.evtedor.livescores.data.entities.football.betting.DataBettingMatches;
import com.evtedor.livescores.data.entities.football.betting.MatchBetting;
import com.evtedor.livescores.data.entities.football.match.Aggr;
import com.evtedor.livescores.data.entities.football.match.Extras;
import com.evtedor.livescores.data.entities.football.match.Referee;
import com.evtedor.livescores.data.entities.football.match.Venue;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchScore;
import com.evtedor.livescores.domain.capabilities.shared.betting.MatchBettingContent;

import app.betting.converter.BettingConverter;
import app.betting.converter.BettingConverterImpl;
import app.match.time.MatchStatus;
import app.datetime.AppUtils;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class BettingMatchesMapper implements io.reactivex.functions.Function {
    /**
     * Provides bookies conversion, the date formatter and the exception logger, and is shared by
     * every apply call.
     */
    public final BettingConverter bettingSource;

    public BettingMatchesMapper(BettingConverter bettingSource) {
        this.bettingSource = bettingSource;
    }

    @Override
    public final Object apply(Object obj) {
        BettingConverter bf = bettingSource;
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        // The cast runs on every call before any input check, so a converter of another class
        // throws ClassCastException even for a null wrapper.
        BettingConverterImpl bfConv = (BettingConverterImpl) bf;

        // Matches from all areas and competitions are appended in the order the response lists
        // them.
        List bettingMatchContentList = new ArrayList<>();
        if (responseWrapper != null && responseWrapper.data != null) {
            DataBettingMatches dataBettingMatches = (DataBettingMatches) responseWrapper.data;
            if (dataBettingMatches.areas != null) {
                // Only areas is null-checked, so every area must carry a non-null competitions
                // list and every competition a non-null matches list.
                for (AreaCompetitionsBetting areaCompetitions : (Iterable<AreaCompetitionsBetting>) dataBettingMatches.areas) {
                    for (CompetitionMatchBetting competitionMatch : (Iterable<CompetitionMatchBetting>) areaCompetitions.competitions) {
                        for (MatchBetting match : (Iterable<MatchBetting>) competitionMatch.matches) {
                            // The converted list is paired with the built MatchContent at the end
                            // of this iteration.
                            List bookies = bfConv.convertBookies(match.bookies);
                            // String.valueOf turns the id into the builder's text id, e.g. 1234
                            // becomes "1234"; uuid is passed unchanged.
                            MatchContent.MatchContentBuilder builder = new MatchContent.MatchContentBuilder(String.valueOf(match.id), match.uuid);
                            Integer rbId = match.rbId;
                            // rbId, when present, is stored as text in kickOffTime; when null the
                            // builder keeps its own default.
                            if (rbId != null) {
                                builder.kickOffTime = String.valueOf(rbId);
                            }
                            builder.setHomeTeam(match.teamHome);
                            builder.setAwayTeam(match.teamAway);
                            String dateTimeUtc = match.dateTimeUtc;
                            // The raw UTC date-time string is placed in venueName; a null value
                            // leaves that field untouched.
                            if (dateTimeUtc != null) {
                                builder.venueName = dateTimeUtc;
                            }
                            Integer matchDay = match.matchDay;
                            // matchDay is written as text into leg, e.g. 7 becomes "7".
                            if (matchDay != null) {
                                builder.leg = String.valueOf(matchDay);
                            }
                            String matchTime;
                            // Both matchTime and dateTimeUtc must be non-null to format a time;
                            // dateTimeUtc is rendered with pattern HH:mm, otherwise the
                            // placeholder "--:--" is used.
                            if (match.matchTime != null && match.dateTimeUtc != null) {
                                matchTime = bfConv.getDateFormatter().convertDateFormat(match.dateTimeUtc, "HH:mm");
                            } else {
                                matchTime = "--:--";
                            }
                            // The time text goes into refereeName only when
                            // InputUtils.isNotEmptyString accepts it, so a rejected formatter
                            // result leaves the builder default.
                            if (InputUtils.isNotEmptyString(matchTime)) {
                                builder.refereeName = matchTime;
                            }
                            builder.setCompetition(competitionMatch);
                            builder.setArea(areaCompetitions);
                            // Round is explicitly set to null for every betting match.
                            builder.setRound(null);
                            String status = match.status;
                            // The raw status string is also copied into aggregateText before it is
                            // interpreted below.
                            if (status != null) {
                                builder.aggregateText = status;
                            }
                            // Status stays UNKNOWN for a null status or any unmatched string, e.g.
                            // "Abandoned"; matching is case-sensitive.
                            MatchStatus matchStatus = MatchStatus.UNKNOWN;
                            if (status != null) {
                                switch (status) {
                                    case "Played":
                                        // Penalty scores take precedence: any non-null psA or psB
                                        // gives AFTER_PENALTY_SHOOTOUT; otherwise any non-null
                                        // etsA or etsB gives AFTER_EXTRA_TIME; with all four null
                                        // it is FULL_TIME.
                                        matchStatus = match.psA == null && match.psB == null
                                                ? match.etsA == null && match.etsB == null
                                                ? MatchStatus.FULL_TIME : MatchStatus.AFTER_EXTRA_TIME
                                                : MatchStatus.AFTER_PENALTY_SHOOTOUT;
                                        break;
                                    case "Cancelled":
                                        matchStatus = MatchStatus.CANCELLED;
                                        break;
                                    case "Postponed":
                                        matchStatus = MatchStatus.POSTPONED;
                                        break;
                                    case "Suspended":
                                        matchStatus = MatchStatus.SUSPENDED;
                                        break;
                                    case "Fixture": {
                                        // Default for fixtures, kept when dateTimeUtc is null or
                                        // when kick-off is today and at least three hours ahead.
                                        matchStatus = MatchStatus.PRE_MATCH_TODAY;
                                        String kickOffUtc = match.dateTimeUtc;
                                        if (kickOffUtc != null) {
                                            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                                            // kickOff starts as the current time, so after a parse
                                            // failure diff is a few milliseconds below zero; a
                                            // diff under one second truncates to zero in every
                                            // unit and yields PRE_MATCH_THREE_HOURS.
                                            AbstractInstant kickOff = new DateTime();
                                            // The local string must match yyyy-MM-dd HH:mm:ss; a
                                            // parse exception goes to the exception logger and is
                                            // not rethrown, while a failure inside
                                            // convertUtcToLocal itself is outside the try and
                                            // propagates.
                                            String localDateMatch = bfConv.getDateFormatter().convertUtcToLocal(kickOffUtc);
                                            try {
                                                kickOff = formatter.parseDateTime(localDateMatch);
                                            } catch (Exception e) {
                                                bfConv.getExceptionLogger().onError(e);
                                            }
                                            Calendar now = Calendar.getInstance();
                                            // diff is kick-off minus now in milliseconds; positive
                                            // means kick-off is still ahead.
                                            long diff = kickOff.toDate().getTime() - now.getTime().getTime();
                                            long secondMillis = TimeUnit.SECONDS.toMillis(1L);
                                            long minuteMillis = TimeUnit.MINUTES.toMillis(1L);
                                            long hourMillis = TimeUnit.HOURS.toMillis(1L);
                                            long dayMillis = TimeUnit.DAYS.toMillis(1L);
                                            // Java division and remainder truncate toward zero, so
                                            // for a past kick-off every component is zero or
                                            // negative; e.g. diff -90000 ms gives days 0, hours 0,
                                            // minutes -1, seconds -30.
                                            long days = diff / dayMillis;
                                            long afterDays = diff % dayMillis;
                                            long hours = afterDays / hourMillis;
                                            long afterHours = afterDays % hourMillis;
                                            long minutes = afterHours / minuteMillis;
                                            long seconds = afterHours % minuteMillis / secondMillis;
                                            Calendar kickOffCalendar = Calendar.getInstance();
                                            kickOffCalendar.setTime(kickOff.toDate());
                                            // Compares calendar day, month and year in the default
                                            // time zone, using the same now instant as diff.
                                            boolean isToday = now.get(Calendar.DAY_OF_MONTH) == kickOffCalendar.get(Calendar.DAY_OF_MONTH)
                                                    && now.get(Calendar.MONTH) == kickOffCalendar.get(Calendar.MONTH)
                                                    && now.get(Calendar.YEAR) == kickOffCalendar.get(Calendar.YEAR);
                                            // A year or more ahead wins over the other checks;
                                            // this break leaves the status switch.
                                            if (days >= 365L) {
                                                matchStatus = MatchStatus.PRE_MATCH_TWELVE_MONTH;
                                                break;
                                            }
                                            // Any other calendar day, past or future within a
                                            // year, gives PRE_MATCH_BEFORE_TODAY.
                                            if (!isToday) {
                                                matchStatus = MatchStatus.PRE_MATCH_BEFORE_TODAY;
                                                break;
                                            }
                                            // Reached only for today's kick-offs; runs when days
                                            // is non-zero or hours is under 3. A future time gives
                                            // PRE_MATCH_THREE_HOURS and any negative component
                                            // gives PRE_MATCH_KICK_OFF, e.g. 2 h 10 min ahead
                                            // gives hours 2 and THREE_HOURS, while 90 s past gives
                                            // minutes -1 and KICK_OFF.
                                            if (days != 0L || hours < 3L) {
                                                matchStatus = hours >= 0L && minutes >= 0L && seconds >= 0L
                                                        ? MatchStatus.PRE_MATCH_THREE_HOURS
                                                        : MatchStatus.PRE_MATCH_KICK_OFF;
                                            }
                                        }
                                        break;
                                    }
                                    case "Playing": {
                                        // FIRST_HALF is the default for live matches, kept for a
                                        // null period, "First Half" and any unmatched period
                                        // string.
                                        matchStatus = MatchStatus.FIRST_HALF;
                                        String period = match.period;
                                        if (period != null) {
                                            switch (period) {
                                                case "ET Half Time":
                                                    matchStatus = MatchStatus.EXTRA_TIME_HALF_TIME;
                                                    break;
                                                case "ET Second Half":
                                                    matchStatus = MatchStatus.EXTRA_TIME_SECOND_HALF;
                                                    break;
                                                case "PS Pending":
                                                    matchStatus = MatchStatus.PENALTY_SHOOTOUT_PENDING;
                                                    break;
                                                case "ET Pending":
                                                    matchStatus = MatchStatus.EXTRA_TIME_PENDING;
                                                    break;
                                                case "ET First Half":
                                                    matchStatus = MatchStatus.EXTRA_TIME_FIRST_HALF;
                                                    break;
                                                case "Penalty Shootout":
                                                    matchStatus = MatchStatus.PENALTY_SHOOTOUT;
                                                    break;
                                                case "Half Time":
                                                    matchStatus = MatchStatus.HALF_TIME;
                                                    break;
                                                case "First Half":
                                                    break;
                                                case "Second Half":
                                                    matchStatus = MatchStatus.SECOND_HALF;
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            builder.status = matchStatus;
                            // match.second is divided by 60 with truncation and 1 is added, so 0 s
                            // and 59 s give "1", 60 s gives "2" and 2700 s gives "46".
                            String minute = String.valueOf(match.second / 60 + 1);
                            int secondExtra = match.secondExtra;
                            String extraMinute;
                            // A secondExtra of 0 gives empty text; otherwise the same one-based
                            // rule applies, e.g. 125 gives "3".
                            if (secondExtra == 0) {
                                extraMinute = "";
                            } else {
                                extraMinute = String.valueOf(secondExtra / 60 + 1);
                            }
                            // The one-based minute is stored in stageName and the extra-minute
                            // text, possibly empty, in winner.
                            if (minute != null) {
                                builder.stageName = minute;
                            }
                            if (extraMinute != null) {
                                builder.winner = extraMinute;
                            }
                            Aggr aggr = match.aggr;
                            MatchScore score;
                            // The aggregate pair is added only when aggr and its matchIdLeg1 are
                            // non-null; both branches otherwise set the same half-time, full-time,
                            // extra-time and penalty pairs.
                            if (aggr != null && aggr.matchIdLeg1 != null) {
                                MatchScore.Builder scoreBuilder = new MatchScore.Builder();
                                scoreBuilder.setHalfTime(match.htsA, match.htsB);
                                scoreBuilder.setFullTime(match.ftsA, match.ftsB);
                                scoreBuilder.setExtraTime(match.etsA, match.etsB);
                                scoreBuilder.setPenalties(match.psA, match.psB);
                                scoreBuilder.setAggregate(match.aggr.scoreA, match.aggr.scoreB);
                                score = scoreBuilder.build();
                            } else {
                                MatchScore.Builder scoreBuilder = new MatchScore.Builder();
                                scoreBuilder.setHalfTime(match.htsA, match.htsB);
                                scoreBuilder.setFullTime(match.ftsA, match.ftsB);
                                scoreBuilder.setExtraTime(match.etsA, match.etsB);
                                scoreBuilder.setPenalties(match.psA, match.psB);
                                score = scoreBuilder.build();
                            }
                            builder.score = score;
                            Venue venue = match.venue;
                            // venue.name goes into matchPeriod, attendance as text into
                            // liveMinute, referee.name into elapsedTime and weather into
                            // statusNote, each only when present.
                            if (venue != null && venue.name != null) {
                                builder.matchPeriod = venue.name;
                            }
                            Integer attendance = match.attendance;
                            if (attendance != null) {
                                builder.liveMinute = String.valueOf(attendance);
                            }
                            Referee referee = match.referee;
                            if (referee != null && referee.name != null) {
                                builder.elapsedTime = referee.name;
                            }
                            String weather = match.weather;
                            if (weather != null) {
                                builder.statusNote = weather;
                            }
                            Extras extras = match.extras;
                            // With extras present, homeRedCards and awayRedCards are copied into
                            // totalMinutes and extraMinutes even when zero, while iddaa reaches
                            // injuryMinutes only when non-zero.
                            if (extras != null) {
                                builder.totalMinutes = extras.homeRedCards;
                                builder.extraMinutes = extras.awayRedCards;
                            }
                            if (extras != null && extras.iddaa != 0) {
                                builder.injuryMinutes = extras.iddaa;
                            }
                            MatchContent matchContent = builder.build();
                            MatchContent emptyMatch = MatchContent.EMPTY;
                            List emptyBookies = new ArrayList<>();
                            // An empty converted bookies list is replaced with a new empty
                            // ArrayList, so each such match gets its own list instance.
                            if (bookies.size() <= 0) {
                                bookies = emptyBookies;
                            }
                            MatchBettingContent bettingContent = new MatchBettingContent(matchContent, bookies);
                            bettingMatchContentList.add(bettingContent);
                        }
                    }
                }
            }
        }
        // A new mutable ArrayList is returned on every call, including the empty case.
        return bettingMatchContentList;
    }
}
