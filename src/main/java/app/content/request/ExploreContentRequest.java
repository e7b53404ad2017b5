/*
 * Runs one autocomplete search for query in the given language and country and converts the
 * response with the repository's mapper rather than its converter.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import app.explore.repo.Request;
import app.content.mapper2.ExploreRepository;

import io.reactivex.Observable;

/**
 * A request for the autocomplete search results of one query.
 */
public class ExploreContentRequest implements Request<ExploreContent> {

    public final ExploreRepository repository;
    public String language;
    public String country;
    public String query;

    public ExploreContentRequest(ExploreRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<ExploreContent> execute() {
        // The fourth argument is always the literal "1"; callers cannot change it through this
        // class.
        return repository.service.fetchSearchAutocomplete(language, country, query, "1").map(repository.mapper::convert);
    }
}
