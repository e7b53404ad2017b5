/*
 * Fetches the competitions for language, country and id from the repository's service and maps the
 * response with the shared CompetitionExploreMapper; the three fields are read only when execute
 * runs, so they must be set before that call.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import app.explore.repo.Request;
import app.content.mapper2.CompetitionExploreMapper;
import app.content.mapper2.ExploreRepository;

import io.reactivex.Observable;

import java.util.List;

public class CompetitionContentRequest implements Request<List<CompetitionContent>> {

    public final ExploreRepository repository;
    public String language;
    public String country;
    public String id;

    public CompetitionContentRequest(ExploreRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<CompetitionContent>> execute() {
        return repository.service.fetchExploreCompetitions(language, country, id).map(CompetitionExploreMapper.INSTANCE);
    }
}
