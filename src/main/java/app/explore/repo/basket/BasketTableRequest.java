/*
 * Fetches the basketball tables of one area and maps the response with BasketTablesListFunction
 * into a list of table content.
 */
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
     * Language, country and the area uuid of the tables, in the order fetchTablesArea takes them.
     */
    public String language, country, areaKey;

    @Override
    public Observable<List<BasketTableContent>> execute() {
        // The holder's api field is itself the service, hence api.api; each response becomes one
        // emitted list.
        return api.api.fetchTablesArea(language, country, areaKey).map(BasketTablesListFunction.instance);
    }

}
