package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;

import app.basketball.content.mapper.BasketTablesListFunction;

import app.basketball.content.mapper.FavoriteApiHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

import java.util.List;

public class BasketTableRequest implements Request<List<BasketTableContent>> {

    public final FavoriteApiHolder api;

    public BasketTableRequest(FavoriteApiHolder api) {
        this.api = api;
    }

    /**
     * All three go to getTables in declaration order.
     */
    public String sportId, countryId, seasonId;

    @Override
    public Observable<List<BasketTableContent>> execute() {
        return api.api.fetchTablesArea(sportId, countryId, seasonId).map(BasketTablesListFunction.instance);
    }

}
