/*
 * Parses hand-written JSON feed answers with a plain Gson into a ResponseWrapper of the given data
 * class and passes them to the mapper singletons, or passes parsed Match objects to a
 * MatchTimeCalculator. The team list test covers null entries, missing fields and audience values;
 * the match time test covers stoppage time; the last test covers taking the first entry of each
 * list in a mapping answer.
 */
package app.content.mapper2;

import static org.junit.Assert.assertEquals;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.football.competition.DataOcId;
import com.evtedor.livescores.data.entities.football.match.Match;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreTeamsList;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

import app.cache.module.MatchTime;
import app.cache.module.MatchTimeCalculator;

/**
 * Feed answers written as JSON go through Gson and the project's converters as the requests use
 * them.
 */
public class FeedAnswerConvertersTest {

    private final Gson gson = new Gson();

    /**
     * TypeToken.getParameterized builds the ResponseWrapper type with its type argument at
     * runtime, because a Class literal cannot carry it, so Gson fills the wrapper's data with the
     * given class.
     */
    private <T> ResponseWrapper<T> answer(String json, Class<T> data) {
        return gson.fromJson(json, TypeToken.getParameterized(ResponseWrapper.class, data).getType());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void teamListSkipsNullTeamsAndMatchesAudienceExactly() {
        // Holds a full team, a null entry and a team with no uuid or code whose type is
        // capitalised; the assertions expect the null to be dropped, a missing uuid to become "",
        // "women" to give WOMEN and "Youth" to give DEFAULT.
        ResponseWrapper<DataExploreTeamsList> wrapper = answer("{\"data\":{\"team_list\":["
                + "{\"id\":7,\"uuid\":\"t1\",\"display_name\":\"Ajax\",\"tla_name\":\"AJA\",\"type\":\"women\"},"
                + "null,"
                + "{\"id\":8,\"display_name\":\"PSV\",\"type\":\"Youth\"}]}}", DataExploreTeamsList.class);

        List<TeamContent> teams = (List<TeamContent>) TeamListMapper.INSTANCE.apply(wrapper);

        assertEquals(2, teams.size());
        assertEquals("t1", teams.get(0).id);
        assertEquals("AJA", teams.get(0).code);
        assertEquals(TeamContent.Audience.WOMEN, teams.get(0).audience);
        assertEquals("", teams.get(1).id);
        assertEquals(TeamContent.Audience.DEFAULT, teams.get(1).audience);
        // An answer with no data object at all must still map to an empty list rather than fail.
        assertEquals(0, ((List<TeamContent>) TeamListMapper.INSTANCE.apply(answer("{}", DataExploreTeamsList.class))).size());
    }

    @Test
    public void matchTimeSplitsStoppageTimeAfterEachHalf() {
        MatchTimeCalculator calculator = new MatchTimeCalculator();

        // Minute 93 in the second half is past 90, so it splits into 90 and 93 − 90 = 3.
        assertEquals(new MatchTime("90", "3"), calculator.toMatchTime(gson.fromJson("{\"minute\":93,\"period\":\"Second Half\"}", Match.class)));
        // Minute 47 in the first half is past 45, so it splits into 45 and 47 − 45 = 2.
        assertEquals(new MatchTime("45", "2"), calculator.toMatchTime(gson.fromJson("{\"minute\":47,\"period\":\"First Half\"}", Match.class)));
        // At exactly minute 45 the stoppage part comes from minute_extra, here 4.
        assertEquals(new MatchTime("45", "4"), calculator.toMatchTime(gson.fromJson("{\"minute\":45,\"minute_extra\":4,\"period\":\"First Half\"}", Match.class)));
        // Minute 30 lies inside the half, so the stoppage part is an empty string.
        assertEquals(new MatchTime("30", ""), calculator.toMatchTime(gson.fromJson("{\"minute\":30,\"period\":\"First Half\"}", Match.class)));
        // A fixture with no minute or period gives empty strings for both parts.
        assertEquals(new MatchTime("", ""), calculator.toMatchTime(gson.fromJson("{\"status\":\"Fixture\"}", Match.class)));
    }

    @Test
    public void mappingAnswersGiveTheFirstEntryOfEachKind() {
        // Competitions has two entries, 12 then 13, and every other list has one, so the
        // assertions below show each extractor takes the first entry of its own list.
        ResponseWrapper<CompetitionsOcId> wrapper = answer("{\"data\":{\"competitions\":[{\"ocId\":12,\"uuid\":\"c1\"},{\"ocId\":13}],"
                + "\"teams\":[{\"ocId\":21}],\"matches\":[{\"ocId\":31,\"uuid\":\"m1\"}],\"people\":[{\"ocId\":41}]}}", CompetitionsOcId.class);

        assertEquals(12, ((DataOcId) OcIdMapper.INSTANCE.apply(wrapper)).getOcid());
        assertEquals(21, ((DataOcId) FirstTeamExtractor.INSTANCE.apply(wrapper)).getOcid());
        assertEquals("m1", ((DataOcId) FirstMatchExtractor.INSTANCE.apply(wrapper)).getUuid());
        // FirstPersonSelector is called through invoke rather than apply, and it reads the people
        // list.
        assertEquals(41, FirstPersonSelector.INSTANCE.invoke(wrapper).getOcid());
    }
}
