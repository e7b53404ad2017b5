/*
 * Fetches the top explore search results for a language, country and edition from ExploreApi and
 * maps each emitted response through ExploreSearchConverter.convert into ExploreContent.
 */
package app.content.mapper2;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import app.api.football.ExploreApi;
import app.explore.convert.AreaExploreConverter;
import app.explore.convert.ExploreSearchConverter;

public class ExploreRepository {
    public ExploreApi service;
    public AreaExploreConverter converter;
    public ExploreSearchConverter mapper;

    public ExploreRepository(ExploreApi service, AreaExploreConverter converter, ExploreSearchConverter mapper) {
        this.service = service;
        this.converter = converter;
        this.mapper = mapper;
    }

    /**
     * The mapper::convert reference binds the mapper value held when this method runs, so
     * reassigning mapper later does not affect a stream already returned.
     */
    public io.reactivex.Observable<ExploreContent> getExploreContent(String lang, String country, String edition) {
        return service.fetchExploreSearchTop(
                lang,
                country,
                edition
        ).map(mapper::convert);
    }
}
