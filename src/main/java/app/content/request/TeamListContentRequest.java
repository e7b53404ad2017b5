package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.explore.repo.Request;
import app.content.mapper2.ExploreRepository;
import app.content.mapper2.TeamListMapper;

import io.reactivex.Observable;

import java.util.List;

/**
 * A request for the teams of one competition of an area.
 */
public class TeamListContentRequest implements Request<List<TeamContent>> {

    public final ExploreRepository repository;
    public String language;
    public String country;
    public String areaId;
    public String competitionId;

    public TeamListContentRequest(ExploreRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<TeamContent>> execute() {
        // The ids are passed straight to the service. The result goes through the same
        // TeamListMapper used by TeamContentRequest.
        return repository.service.fetchExploreTeams(language, country, areaId, competitionId).map(TeamListMapper.INSTANCE);
    }
}
