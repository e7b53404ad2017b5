/*
 * Fetches a user's favorite basketball content filtered by team uuids and maps it with
 * BasketFavoriteMapper.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.favorite.BasketFavoriteContent;

import app.basketball.content.mapper.BasketFavoriteMapper;

import app.basketball.content.mapper.DataHolder;

import app.explore.repo.Request;


import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasketFavoriteTeamsRequest implements Request<BasketFavoriteContent> {

    public final DataHolder api;

    public BasketFavoriteTeamsRequest(DataHolder api) {
        this.api = api;
    }

    public String userId;
    public String sportId;
    public Map<String, String> params;

    @Override
    public Observable<BasketFavoriteContent> execute() {
        return api.entry.fetchFavorites(userId, sportId, params).map(BasketFavoriteMapper.instance);
    }

    /**
     * Sets userId and sportId and returns this so execute() can be chained.
     */
    public BasketFavoriteTeamsRequest withTeamUuids(String userId, String sportId, List<String> teamUuids) {
        this.userId = userId;
        this.sportId = sportId;

        // A new map replaces any earlier params; for ["a","b"] it holds team_uuids[0]=a and
        // team_uuids[1]=b, an empty list gives an empty map, and a null list throws at size().
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < teamUuids.size(); i++) {
            params.put("team_uuids[" + i + "]", teamUuids.get(i));
        }

        this.params = params;
        return this;
    }
}
