/*
 * Loads the areas for a sport and country and converts them with the holder's summary converter,
 * optionally filtering them by visibility.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.basketball.content.mapper.AreaVisibilityFilter;

import app.basketball.content.mapper.PairHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

import java.util.List;

public class AreaListRequest implements Request<List<AreaContent>> {

    public final PairHolder api;

    public AreaListRequest(PairHolder api) {
        this.api = api;
    }

    public String sportId;

    public String countryId;
    public boolean cached;

    @Override
    public Observable<List<AreaContent>> execute() {
        // With cached true the converted list passes through unfiltered, one emission per
        // response.
        if (cached) {
            return api.info.fetchExplore(sportId, countryId).map(api.summary::convert);
        } else {
            // Flattens the areas and collects the ones passing AreaVisibilityFilter into a list again.
            Observable areas = api.info.fetchExplore(sportId, countryId).map(api.summary::convert)
                    .flatMap(Observable::fromIterable)
                    .cast(AreaContent.class);
            // toList emits a single list once the source completes, empty if nothing passes,
            // merging every upstream response into one.
            return areas.filter(AreaVisibilityFilter.instance).toList().toObservable();
        }
    }

}
