/*
 * Fetches the explore list for language and country through the repository's service and converts
 * it, then, unless skipVisibilityFilter is set, keeps only the areas that pass
 * AreaVisibilityFilter before collecting them back into one list.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.explore.repo.Request;
import app.content.mapper2.AreaVisibilityFilter;
import app.content.mapper2.ExploreRepository;

import io.reactivex.Observable;
import io.reactivex.internal.fuseable.FuseToObservable;

import java.util.List;

public class AreaContentRequest implements Request<List<AreaContent>> {

    public final ExploreRepository repository;

    /**
     * Defaults to false, so the filtered path runs unless a caller sets this before execute.
     */
    public boolean skipVisibilityFilter;
    public String language;
    public String country;

    public AreaContentRequest(ExploreRepository repository) {
        this.repository = repository;
    }



    @Override
    public Observable<List<AreaContent>> execute() {
        if (skipVisibilityFilter) {
            // Emits each converted list unchanged, one per service emission.
            return repository.service.fetchExploreList(language, country).map(repository.converter::convert);
        }

        // flatten the list, filter the areas and collect them back into a list
        Observable apiCall = repository.service.fetchExploreList(language, country)
                .map(repository.converter::convert)
                .flatMap(Observable::fromIterable)
                .cast(AreaContent.class);
        AreaVisibilityFilter filter = AreaVisibilityFilter.INSTANCE;
        // toList waits for completion and emits one list, so several service emissions merge into
        // a single list; an empty or fully filtered input still emits an empty list.
        return apiCall.filter(filter).toList().toObservable();
    }
}
