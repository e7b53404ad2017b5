/*
 * Loads one team page for teamId and section, picking the endpoint by the form of the id and
 * converting either response with the pair's mapper.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent;

import app.explore.repo.Request;
import app.content.mapper2.MapperPair;
import app.datetime.InputUtils;

import io.reactivex.Observable;

public class TeamPageContentRequest implements Request<TeamPageContent> {

    public final MapperPair pair;

    public String language;
    public String country;
    public String teamId;
    public String section;

    public TeamPageContentRequest(MapperPair pair) {
        this.pair = pair;
    }

    @Override
    public Observable<TeamPageContent> execute() {
        // Numeric ids such as "9" go to fetchTeamById; anything else goes to fetchTeam, and
        // section is passed through either way.
        if (!InputUtils.isNotNumeric(teamId)) {
            return pair.source.fetchTeamById(language, country, teamId, section).map(pair.mapper::convert);
        }

        return pair.source.fetchTeam(language, country, teamId, section).map(pair.mapper::convert);
    }
}
