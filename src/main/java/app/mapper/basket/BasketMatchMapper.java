/*
 * Turns a BasketMatch entity into the BasketMatchContent used by the rest of the app. Both public
 * builders normalize the same fields (ids, date, teams, round, status, elapsed minute, iddaa) and
 * then call toBasketScore for per-period scores and toMatchStatus for the match phase.
 * toMatchContentWithArea also fills area and competition from its extra arguments. All methods are
 * static and keep no state, but toMatchStatus reads the current clock, so the same fixture can map
 * to a different status as time passes.
 */
package app.mapper.basket;

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.datetime.InputUtils;
import app.datetime.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class BasketMatchMapper {

    /**
     * Builds content without area or competition: the competition stays
     * BasketCompetitionContent.EMPTY and the area id and name go out as empty strings. basketMatch
     * is dereferenced unguarded, so it must not be null. matchTime uses integer division, so 0 to
     * 59 seconds give "1" and 125 seconds give "3".
     */
    public static BasketMatchContent toMatchContent(BasketMatch basketMatch) {
        BasketCompetitionContent competition = BasketCompetitionContent.EMPTY;
        BasketTeamContent homeTeam = BasketTeamContent.EMPTY;
        BasketTeamContent awayTeam = BasketTeamContent.EMPTY;
        BasketMatchScore score = BasketMatchScore.EMPTY;

        // status starts as "" but ends as either the entity's status or null, never as an empty
        // string.
        String status = "";
        String round = "";
        String id = basketMatch.uuid;
        // Any string that InputUtils.isNotEmptyString rejects is replaced by "", so the id, date
        // and team strings handed to the content are never the rejected values.
        if (!InputUtils.isNotEmptyString(id)) {
            id = "";
        }
        // rbId is compared to null, so it is a reference: null gives "", otherwise String.valueOf
        // gives its text.
        String mid = basketMatch.rbId != null ? String.valueOf(basketMatch.rbId) : "";
        String dateTime = basketMatch.dateTimeUtc;
        if (!InputUtils.isNotEmptyString(dateTime)) {
            dateTime = "";
        }

        // A missing team leaves BasketTeamContent.EMPTY, while a present team is always rebuilt
        // with each rejected uuid, name or tlaName turned into "".
        if (basketMatch.homeTeam != null) {
            String homeTeamId = basketMatch.homeTeam.uuid;
            if (!InputUtils.isNotEmptyString(homeTeamId)) {
                homeTeamId = "";
            }
            String homeTeamName = basketMatch.homeTeam.name;
            if (!InputUtils.isNotEmptyString(homeTeamName)) {
                homeTeamName = "";
            }
            String homeTeamAcronym = basketMatch.homeTeam.tlaName;
            if (!InputUtils.isNotEmptyString(homeTeamAcronym)) {
                homeTeamAcronym = "";
            }
            homeTeam = new BasketTeamContent(homeTeamId, homeTeamName, homeTeamAcronym);
        }
        if (basketMatch.awayTeam != null) {
            String awayTeamId = basketMatch.awayTeam.uuid;
            if (!InputUtils.isNotEmptyString(awayTeamId)) {
                awayTeamId = "";
            }
            String awayTeamName = basketMatch.awayTeam.name;
            if (!InputUtils.isNotEmptyString(awayTeamName)) {
                awayTeamName = "";
            }
            String awayTeamAcronym = basketMatch.awayTeam.tlaName;
            if (!InputUtils.isNotEmptyString(awayTeamAcronym)) {
                awayTeamAcronym = "";
            }
            awayTeam = new BasketTeamContent(awayTeamId, awayTeamName, awayTeamAcronym);
        }

        // current minute of play, derived from elapsed seconds
        String matchTime = String.valueOf(basketMatch.second / 60 + 1);
        // round stays "" unless both the round object and its name pass the checks.
        if (basketMatch.round != null) {
            if (InputUtils.isNotEmptyString(basketMatch.round.name)) {
                round = basketMatch.round.name;
            }
        }

        // Unlike the other text fields, a rejected status becomes null rather than "", so the
        // content may carry a null status.
        if (InputUtils.isNotEmptyString(basketMatch.status)) {
            status = basketMatch.status;
        }
        else {
            status = null;
        }

        // toMatchStatus reads the entity's raw status and period, not the normalized status string
        // above, so the two can differ for an empty status (null here, UNKNOWN there).
        BasketMatchStatus matchStatus = toMatchStatus(basketMatch);
        score = toBasketScore(basketMatch);

        // iddaa stays 0 when basketExtras is null; otherwise it takes the extras' iddaa value.
        int iddaa = 0;
        if (basketMatch.basketExtras != null)
            if(basketMatch.basketExtras.iddaa != 0)
                iddaa = basketMatch.basketExtras.iddaa;

        // The two empty strings occupy the area id and name positions that toMatchContentWithArea
        // fills from its Area argument.
        return new BasketMatchContent(id, dateTime, mid, "", "", competition, status, homeTeam, awayTeam,
                matchTime, score, matchStatus, round,iddaa);
    }

    /**
     * Same normalization as toMatchContent, plus area and competition taken from the separate
     * arguments rather than the entity. Either may be null: the area strings then stay "" and the
     * competition stays BasketCompetitionContent.EMPTY. The shared steps are written out twice, so
     * a change to one builder needs the same change in the other to keep their output consistent.
     */
    public static BasketMatchContent toMatchContentWithArea(BasketMatch basketMatch, Area area, Competition competition) {
        BasketCompetitionContent bCompetition = BasketCompetitionContent.EMPTY;
        BasketTeamContent bHomeTeam = BasketTeamContent.EMPTY;
        BasketTeamContent bAwayTeam = BasketTeamContent.EMPTY;
        BasketMatchScore bScore = BasketMatchScore.EMPTY;

        String status = "";
        String round = "";
        String id = basketMatch.uuid;
        if (!InputUtils.isNotEmptyString(id)) {
            id = "";
        }
        String mid = basketMatch.rbId != null ? String.valueOf(basketMatch.rbId) : "";
        String dateTime = basketMatch.dateTimeUtc;
        if (!InputUtils.isNotEmptyString(dateTime)) {
            dateTime = "";
        }

        if (basketMatch.homeTeam != null) {
            String homeTeamId = basketMatch.homeTeam.uuid;
            if (!InputUtils.isNotEmptyString(homeTeamId)) {
                homeTeamId = "";
            }
            String homeTeamName = basketMatch.homeTeam.name;
            if (!InputUtils.isNotEmptyString(homeTeamName)) {
                homeTeamName = "";
            }
            String homeTeamAcronym = basketMatch.homeTeam.tlaName;
            if (!InputUtils.isNotEmptyString(homeTeamAcronym)) {
                homeTeamAcronym = "";
            }
            bHomeTeam = new BasketTeamContent(homeTeamId, homeTeamName, homeTeamAcronym);
        }
        if (basketMatch.awayTeam != null) {
            String awayTeamId = basketMatch.awayTeam.uuid;
            if (!InputUtils.isNotEmptyString(awayTeamId)) {
                awayTeamId = "";
            }
            String awayTeamName = basketMatch.awayTeam.name;
            if (!InputUtils.isNotEmptyString(awayTeamName)) {
                awayTeamName = "";
            }
            String awayTeamAcronym = basketMatch.awayTeam.tlaName;
            if (!InputUtils.isNotEmptyString(awayTeamAcronym)) {
                awayTeamAcronym = "";
            }
            bAwayTeam = new BasketTeamContent(awayTeamId, awayTeamName, awayTeamAcronym);
        }

        // current minute of play, derived from elapsed seconds
        String matchTime = String.valueOf(basketMatch.second / 60 + 1);
        if (basketMatch.round != null) {
            if (InputUtils.isNotEmptyString(basketMatch.round.name)) {
                round = basketMatch.round.name;
            }
        }

        // Same rule as in toMatchContent: an empty or rejected status is stored as null.
        if (InputUtils.isNotEmptyString(basketMatch.status)) {
            status = basketMatch.status;
        }
        else {
            status = null;
        }

        BasketMatchStatus matchStatus = toMatchStatus(basketMatch);

        bScore = toBasketScore(basketMatch);

        int iddaa = 0;
        if (basketMatch.basketExtras != null)
            if(basketMatch.basketExtras.iddaa != 0)
                iddaa = basketMatch.basketExtras.iddaa;

        // Area id and name fall back to "" independently, so an Area with a uuid but a rejected
        // name still yields its id with an empty name.
        String areaId = "";
        String areaName = "";
        if(area != null) {
            areaId = InputUtils.isNotEmptyString(area.uuid) ? area.uuid : "";
            areaName = InputUtils.isNotEmptyString(area.name) ? area.name : "";
        }

        // Only uuid, name and displayByDefault come from the Competition. The third string, area,
        // list and last argument are filled with "", AreaContent.EMPTY, a new empty ArrayList and
        // null, and the separate area argument is not attached to the competition content.
        if(competition != null) {
            AreaContent a = AreaContent.EMPTY;
            ArrayList t = new ArrayList();
            String cId = InputUtils.isNotEmptyString(competition.uuid) ? competition.uuid : "";
            String cName = InputUtils.isNotEmptyString(competition.name) ? competition.name : "";
            bCompetition = new BasketCompetitionContent(cId, cName, "", a, t, competition.displayByDefault, null);
        }

        return new BasketMatchContent(id, dateTime, mid, areaId, areaName, bCompetition, status, bHomeTeam, bAwayTeam,
                matchTime, bScore, matchStatus, round,iddaa);
    }

    /**
     * Builds one Score per period pair (q1 to q4, ets, fts) by the same rule. Both values present
     * gives Score(A, B). Only one present puts 0 on the missing side, so q2A=18 with q2B=null
     * gives Score(18, 0). Neither present leaves Score.EMPTY. The result always has all six
     * scores, each either EMPTY or a built Score.
     */
    public static BasketMatchScore toBasketScore(BasketMatch basketMatch) {
        Score quarter1 = Score.EMPTY;
        Score quarter2 = Score.EMPTY;
        Score quarter3 = Score.EMPTY;
        Score quarter4 = Score.EMPTY;
        Score overtime = Score.EMPTY;
        Score fullTimeScore = Score.EMPTY;

        if (basketMatch.q1A != null && basketMatch.q1B != null) {
            quarter1 = new Score(basketMatch.q1A, basketMatch.q1B);
        } else if (basketMatch.q1A != null) {
            quarter1 = new Score(basketMatch.q1A, 0);
        } else if (basketMatch.q1B != null) {
            quarter1 = new Score(0, basketMatch.q1B);
        }

        if (basketMatch.q2A != null && basketMatch.q2B != null) {
            quarter2 = new Score(basketMatch.q2A, basketMatch.q2B);
        } else if (basketMatch.q2A != null) {
            quarter2 = new Score(basketMatch.q2A, 0);
        } else if (basketMatch.q2B != null) {
            quarter2 = new Score(0, basketMatch.q2B);
        }

        if (basketMatch.q3A != null && basketMatch.q3B != null) {
            quarter3 = new Score(basketMatch.q3A, basketMatch.q3B);
        } else if (basketMatch.q3A != null) {
            quarter3 = new Score(basketMatch.q3A, 0);
        } else if (basketMatch.q3B != null) {
            quarter3 = new Score(0, basketMatch.q3B);
        }

        if (basketMatch.q4A != null && basketMatch.q4B != null) {
            quarter4 = new Score(basketMatch.q4A, basketMatch.q4B);
        } else if (basketMatch.q4A != null) {
            quarter4 = new Score(basketMatch.q4A, 0);
        } else if (basketMatch.q4B != null) {
            quarter4 = new Score(0, basketMatch.q4B);
        }

        if (basketMatch.etsA != null && basketMatch.etsB != null) {
            overtime = new Score(basketMatch.etsA, basketMatch.etsB);
        } else if (basketMatch.etsA != null) {
            overtime = new Score(basketMatch.etsA, 0);
        } else if (basketMatch.etsB != null) {
            overtime = new Score(0, basketMatch.etsB);
        }

        // The full-time pair is taken as given from ftsA and ftsB, not computed from the periods.
        if (basketMatch.ftsA != null && basketMatch.ftsB != null) {
            fullTimeScore = new Score(basketMatch.ftsA, basketMatch.ftsB);
        } else if (basketMatch.ftsA != null) {
            fullTimeScore = new Score(basketMatch.ftsA, 0);
        } else if (basketMatch.ftsB != null) {
            fullTimeScore = new Score(0, basketMatch.ftsB);
        }

        return new BasketMatchScore(quarter1, quarter2, quarter3, quarter4, overtime, fullTimeScore);
    }

    /**
     * Maps the raw status text, and for live games the period text, to a BasketMatchStatus. The
     * String switch matches exact, case-sensitive text, so a null or unlisted status yields
     * UNKNOWN.
     */
    public static BasketMatchStatus toMatchStatus(BasketMatch match) {
        BasketMatchStatus basketMatchStatus = BasketMatchStatus.UNKNOWN;

        if (match.status != null) {

            switch (match.status) {
                // A playing match starts as FIRST_HALF and keeps it when period is null or not one
                // of the listed texts. A listed period overrides it, so "Third Quarter" gives
                // THIRD_QUART.
                case "Playing":
                    basketMatchStatus = BasketMatchStatus.FIRST_HALF;

                    if (match.period != null) {
                        switch (match.period) {
                            case "First Quarter":
                                basketMatchStatus = BasketMatchStatus.FIRST_QUART;
                                break;
                            case "Second Quarter":
                                basketMatchStatus = BasketMatchStatus.SECOND_QUART;
                                break;

                            case "Quarter 1 Break":
                                basketMatchStatus = BasketMatchStatus.QUARTER_1_BREAK;
                                break;
                            case "Halftime Break":
                                basketMatchStatus = BasketMatchStatus.HALFTIME_BREAK;
                                break;
                            case "Quarter 2 Break":
                                basketMatchStatus = BasketMatchStatus.QUARTER_2_BREAK;
                                break;
                            case "Quarter 3 Break":
                                basketMatchStatus = BasketMatchStatus.QUARTER_3_BREAK;
                                break;

                            case "Third Quarter":
                                basketMatchStatus = BasketMatchStatus.THIRD_QUART;
                                break;
                            case "Fourth Quarter":
                                basketMatchStatus = BasketMatchStatus.FOURTH_QUART;
                                break;
                            case "Overtime pending":
                                basketMatchStatus = BasketMatchStatus.OVERTIME_PENDING;
                                break;
                            case "Overtime":
                                basketMatchStatus = BasketMatchStatus.OVERTIME;
                                break;
                            case "Second Half":
                                basketMatchStatus = BasketMatchStatus.SECOND_HALF;
                                break;
                        }
                    }
                    break;
                // Fixtures are graded by time to kick-off; with a null dateTimeUtc they stay
                // PRE_MATCH_TODAY.
                case "Fixture": {
                    basketMatchStatus = BasketMatchStatus.PRE_MATCH_TODAY;

                    if (match.dateTimeUtc != null) {
                        // The date is first converted by AppUtils.toLocalDate, then parsed with
                        // this pattern. If parsing throws, the exception is printed and dateTime
                        // keeps the current instant, so the difference below is about zero and the
                        // match normally ends as PRE_MATCH_THREE_HOURS.
                        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

                        DateTime dateTime = new DateTime();
                        String dt = AppUtils.toLocalDate(match.dateTimeUtc);
                        try {
                            dateTime = dateTimeFormatter.parseDateTime(dt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // time left until kick-off, split into days, hours, minutes and seconds
                        Calendar cal = Calendar.getInstance();
                        // The duration is kick-off minus now, so it is negative once kick-off has
                        // passed, and Java's % keeps the sign. A kick-off 2 h 30 min ahead gives
                        // days 0, hours 2, minutes 30 and seconds 0.
                        Duration duration = new Duration(dateTime.toDate().getTime() - cal.getTime().getTime());
                        long days = duration.getStandardDays();
                        long hours = duration.getStandardHours() % 24;
                        long minutes = duration.getStandardMinutes() % 60;
                        long seconds = duration.getStandardSeconds() % 60;

                        // isToday compares calendar day-of-year and year from
                        // Calendar.getInstance, not the 24-hour distance, so a match at 00:30
                        // tomorrow is not today even if it is under three hours away.
                        Calendar calToCheck = Calendar.getInstance();
                        calToCheck.setTime(dateTime.toDate());
                        boolean isToday = false;
                        if (cal.get(Calendar.DAY_OF_YEAR) == calToCheck.get(Calendar.DAY_OF_YEAR) && cal.get(Calendar.YEAR) == calToCheck.get(Calendar.YEAR)) {
                            isToday = true;
                        }

                        // Checks run in this order: at least 365 days ahead gives
                        // PRE_MATCH_TWELVE_MONTH; otherwise a different calendar day, including
                        // one already past, gives PRE_MATCH_BEFORE_TODAY. The same day stays
                        // PRE_MATCH_TODAY unless it falls into the three-hour branch below.
                        basketMatchStatus = BasketMatchStatus.PRE_MATCH_TODAY;
                        if (days >= 365) {
                            basketMatchStatus = BasketMatchStatus.PRE_MATCH_TWELVE_MONTH;
                        } else {
                            if (!isToday) {
                                basketMatchStatus = BasketMatchStatus.PRE_MATCH_BEFORE_TODAY;
                            } else {

                                // within three hours of kick-off, or already past it
                                if (days != 0 || hours < 3) {
                                    basketMatchStatus = BasketMatchStatus.PRE_MATCH_THREE_HOURS;
                                    // Any negative part means the kick-off time has passed, so 20
                                    // minutes late gives hours 0 and minutes -20, and the status
                                    // becomes PRE_MATCH_KICK_OFF instead of PRE_MATCH_THREE_HOURS.
                                    if (hours < 0 || minutes < 0 || seconds < 0) {
                                        basketMatchStatus = BasketMatchStatus.PRE_MATCH_KICK_OFF;
                                    }
                                }
                            }
                        }
                    }

                    break;
                }
                // The remaining listed texts map one to one, with "Played" becoming FULL_TIME.
                case "Cancelled":
                    basketMatchStatus = BasketMatchStatus.CANCELLED;
                    break;
                case "Postponed":
                    basketMatchStatus = BasketMatchStatus.POSTPONED;
                    break;
                case "Suspended":
                    basketMatchStatus = BasketMatchStatus.SUSPENDED;
                    break;
                case "Played":
                    basketMatchStatus = BasketMatchStatus.FULL_TIME;
                    break;
            }
        }

        return basketMatchStatus;
    }
}
