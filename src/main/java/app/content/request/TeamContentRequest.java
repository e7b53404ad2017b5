package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.explore.repo.Request;
import app.content.mapper2.ExploreRepository;
import app.content.mapper2.TeamListMapper;

import io.reactivex.Observable;

import java.util.List;

/**
 * A request for the national teams of the area areaId, in the given language and country.
 */
public class TeamContentRequest implements Request<List<TeamContent>> {

    public ExploreRepository repository;

    public String language;
    public String country;
    public String areaId;

    public TeamContentRequest(ExploreRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<TeamContent>> execute() {
        // The "1" is a fixed fourth argument that is sent on every call. The same value is used by
        // ExploreContentRequest.
        return repository.service.fetchExploreTeamsNational(language, country, areaId, "1").map(TeamListMapper.INSTANCE);
    }
}
