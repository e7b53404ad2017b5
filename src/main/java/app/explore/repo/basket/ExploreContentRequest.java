/*
 * Searches basketball content by language, country and query text and maps the result with
 * BasketExploreMapper.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import app.basketball.content.mapper.BasketExploreMapper;

import app.basketball.content.mapper.PairHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

public class ExploreContentRequest implements Request<ExploreContent> {

    public PairHolder api;

    public ExploreContentRequest(PairHolder api) {
        this.api = api;
    }

    /**
     * Sent as language, country and the search text.
     */
    public String languageCode, countryCode, query;

    @Override
    public Observable<ExploreContent> execute() {
        // onErrorReturn turns any error from the search or the mapping into ExploreContent.EMPTY,
        // so subscribers get that value and completion instead of onError.
        return api.info.searchBasket(languageCode, countryCode, query).map(BasketExploreMapper.INSTANCE).onErrorReturn(ExploreFallback.INSTANCE);
    }

}
