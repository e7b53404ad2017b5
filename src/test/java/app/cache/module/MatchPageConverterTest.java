/*
 * Wraps a data fragment in ResponseWrapper JSON with a fixed date_cached value, parses it with
 * Gson and converts it with a MatchPageConverter built from real mappers. The tests cover the
 * empty-page shortcut, shootout kicks, statistic rows and card counters, and commentary minutes
 * and types.
 */
package app.cache.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.data.entities.football.match.DataMatchDetail;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.football.events.PenaltyEvent;
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

import app.cache.entry.EventContentConverter;
import app.cache.source.PlayerMapper;
import app.datetime.DateFormatter;
import app.setup.ErrorHandler;
import app.stats.seasonteam.SeasonTeamStatConverter;
import app.tables.convert.TableContentConverter;
import app.tables.convert.TableRankingsConverter;

/**
 * Match page answers written as JSON go through Gson and the converter built as the match page
 * injector builds it.
 */
public class MatchPageConverterTest {

    /**
     * This handler ignores every throwable, so any error handed to it is dropped instead of
     * failing a test.
     */
    private final ErrorHandler errors = throwable -> { };
    private final MatchPageConverter converter = new MatchPageConverter(
            new MatchContentConverter(new DateFormatter.DateFormatterImpl(errors), errors, new MatchTimeCalculator()),
            new TableRankingsConverter.TableRankingsConverterImpl(new TableContentConverter.TableContentConverterImpl()),
            new PlayerMapper(),
            new SeasonTeamStatConverter(new PlayerMapper()),
            new EventContentConverter(new PlayerMapper()),
            new LineupMapper());

    private MatchPageContent convert(String data) {
        // The data text is spliced in raw, so passing "null" yields a wrapper whose data is null.
        ResponseWrapper<DataMatchDetail> answer = new Gson().fromJson("{\"data\":" + data + ",\"date_cached\":\"2024-05-03 12:00:00\"}",
                TypeToken.getParameterized(ResponseWrapper.class, DataMatchDetail.class).getType());
        return converter.convert(answer);
    }

    @Test
    public void answerWithoutDataGivesTheEmptyPage() {
        // assertSame requires the shared EMPTY_PAGE instance itself, not just an equal page.
        assertSame(MatchPageContent.EMPTY_PAGE, convert("null"));
    }

    @Test
    public void shootoutKicksKeepSideKickNumbersAndRunningScore() {
        // Team "A" maps to HOME, "B" to AWAY, and any other value, such as "C" with no further
        // fields, maps to UNDEFINED.
        MatchPageContent page = convert("{\"penalty_shootouts\":["
                + "{\"team\":\"A\",\"player\":{\"id\":9,\"uuid\":\"p9\",\"name\":\"Kicker\"},\"team_number_penalty\":1,\"is_scored\":true,"
                + "\"team_ashoot\":1,\"team_bshoot\":0,\"team_ascored\":1,\"team_bscored\":0},"
                + "{\"team\":\"B\",\"team_number_penalty\":1,\"is_scored\":false,\"team_ashoot\":1,\"team_bshoot\":1,\"team_ascored\":1,\"team_bscored\":0},"
                + "{\"team\":\"C\"}]}");

        List<PenaltyEvent> kicks = page.keyEvents.penaltyEvents;
        assertEquals(3, kicks.size());
        PenaltyEvent first = kicks.get(0);
        assertEquals(PenaltyEvent.Side.HOME, first.getSide());
        assertEquals("Kicker", first.getPlayer().name);
        assertTrue(first.getScored());
        assertEquals(1, first.getHomeScore());
        assertEquals(1, first.getShootoutOrder());
        // The JSON has no field for extra time, and the kick reports 0.
        assertEquals(0, first.getExtraTime());
        assertEquals(PenaltyEvent.Side.AWAY, kicks.get(1).getSide());
        // The asserted away score is 1 while team_bscored is 0. Of that kick's team b fields, only
        // team_bshoot is 1.
        assertEquals(1, kicks.get(1).getAwayScore());
        assertEquals(PenaltyEvent.Side.UNDEFINED, kicks.get(2).getSide());
    }

    @Test
    public void cardRowsFollowTheFeedStatsAndASecondYellowCountsAsBoth() {
        // The statistics come out as three rows: possession 55 to 45; yellow cards 1 to 1 from YC
        // A and Y2C B; red cards 0 to 2 from Y2C B and RC with lowercase "b". The "S" event adds
        // no row.
        MatchPageContent page = convert("{\"stat_list\":[{\"type\":\"possession\",\"team_avalue\":55,\"team_bvalue\":45}],"
                + "\"event_list\":[{\"type\":\"YC\",\"team\":\"A\"},{\"type\":\"Y2C\",\"team\":\"B\"},{\"type\":\"RC\",\"team\":\"b\"},"
                + "{\"type\":\"S\",\"team\":\"A\"}]}");

        List<StatTeamContent> stats = page.teamStats;
        assertEquals(3, stats.size());
        assertEquals(55f, stats.get(0).homeValue, 0f);
        assertEquals(1f, stats.get(1).homeValue, 0f);
        assertEquals(1f, stats.get(1).awayValue, 0f);
        assertEquals(0f, stats.get(2).homeValue, 0f);
        assertEquals(2f, stats.get(2).awayValue, 0f);
        // key-event card counters: only yellow and second yellow count as cards there
        assertEquals(1, page.keyEvents.matchStatistic.homeCards);
        // The away side's red-card row reads 2, yet its card counter stays at 1.
        assertEquals(1, page.keyEvents.matchStatistic.awayCards);
    }

    @Test
    public void commentaryMinutesComeFromSecondsAndGoalCodesAreRecognised() {
        // 2700 seconds plus 150 extra shows as "45' + 3'", and 600 seconds alone shows as "11'".
        // The empty entry gets empty minute and text strings.
        MatchPageContent page = convert("{\"commentary_list\":[{\"commentary\":\"Late goal\",\"minute\":2700,\"minute_extra\":150,\"type\":\"OG\"},"
                + "{\"minute\":600,\"type\":\"X\"},{}]}");

        List<CommentaryContent> lines = page.commentaries;
        assertEquals("45' + 3'", lines.get(0).minute);
        // The code "OG" maps to OWN_GOAL, and the unknown code "X" falls back to UNKNOWN.
        assertEquals(CommentaryContent.CommentaryType.OWN_GOAL, lines.get(0).type);
        assertEquals("11'", lines.get(1).minute);
        assertEquals(CommentaryContent.CommentaryType.UNKNOWN, lines.get(1).type);
        assertEquals("", lines.get(2).minute);
        assertEquals("", lines.get(2).text);
    }
}
