/*
 * Parses one competition answer through Gson and a CompetitionPageConverter built from real
 * mappers, then checks how gamesets and top-goal teams are mapped.
 */
package app.competition.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtedor.livescores.data.entities.football.competition.DataCompetition;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import app.cache.module.MatchContentConverter;
import app.cache.module.MatchTimeCalculator;
import app.cache.source.PlayerMapper;
import app.datetime.DateFormatter;
import app.setup.ErrorHandler;
import app.tables.convert.TableContentConverter;
import app.tables.convert.TableRankingsConverter;

/**
 * A competition answer written as JSON goes through Gson and the competition page converter.
 */
public class CompetitionPageConverterTest {

    @Test
    public void gamesetsKeepTheirWeekAndLiveFlagsAndTopTeamsCarryRateAndRank() {
        // This handler ignores every throwable passed to it.
        ErrorHandler errors = throwable -> { };
        CompetitionPageConverter converter = new CompetitionPageConverter(
                new MatchContentConverter(new DateFormatter.DateFormatterImpl(errors), errors, new MatchTimeCalculator()),
                new TableRankingsConverter.TableRankingsConverterImpl(new TableContentConverter.TableContentConverterImpl()),
                new PlayerMapper());
        // The first gameset has gameweek true, active false and one match. The second has gameweek
        // false, active true and no matches.
        ResponseWrapper<DataCompetition> answer = new Gson().fromJson("{\"data\":{"
                + "\"competition\":{\"uuid\":\"c1\",\"name\":\"Eredivisie\"},"
                + "\"gamesets\":[{\"name\":\"12\",\"gameweek\":true,\"active\":false,\"matches\":[{\"id\":4,\"uuid\":\"m4\"}]},"
                + "{\"name\":\"Final\",\"gameweek\":false,\"active\":true,\"matches\":[]}],"
                + "\"top_teams\":{\"top_team_goals\":[{\"team\":{\"id\":7,\"uuid\":\"t7\",\"display_name\":\"Ajax\"},\"rate\":\"41\",\"rank\":1}]}},"
                + "\"date_cached\":\"2024-05-03 12:00:00\"}",
                TypeToken.getParameterized(ResponseWrapper.class, DataCompetition.class).getType());

        CompetitionPageContent page = converter.convert(answer);

        GamesetsContent week = page.gamesetsContents.get(0);
        assertEquals("12", week.name);
        // The first set maps to finished and not live, and the second, with active true, is live.
        assertTrue(week.isFinished);
        assertFalse(week.isLive);
        assertEquals(1, week.matches.size());
        assertTrue(page.gamesetsContents.get(1).isLive);
        TopTeamContent top = page.topTeamsGoals.get(0);
        // rate "41" becomes the value, and rank 1 becomes the label as the text "1".
        assertEquals("41", top.value);
        assertEquals("1", top.label);
        // The team's name holds "t7", which is the uuid, not the display_name "Ajax".
        assertEquals("t7", top.team.name);
    }
}
