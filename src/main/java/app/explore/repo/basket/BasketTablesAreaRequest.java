/*
 * Fetches the table areas for a sport and country through the FavoriteApiHolder's service and maps
 * them with BasketTablesMapper.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;

import app.basketball.content.mapper.BasketTablesMapper;

import app.basketball.content.mapper.FavoriteApiHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

import java.util.List;

public class BasketTablesAreaRequest implements Request<List<BasketTablesAreaContent>> {

    public final FavoriteApiHolder api;

    public BasketTablesAreaRequest(FavoriteApiHolder api) {
        this.api = api;
    }

    public String sportId, countryId;

    @Override
    public Observable<List<BasketTablesAreaContent>> execute() {
        // Unlike BasketTableRequest on the same holder, this calls fetchTables with sport and
        // country and emits one list per response.
        return api.api.fetchTables(sportId, countryId).map(BasketTablesMapper.INSTANCE);
    }

}
