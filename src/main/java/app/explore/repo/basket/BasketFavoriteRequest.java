package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.favorite.BasketFavoriteContent;

import app.basketball.content.mapper.BasketFavoriteCompetitionsMapper;

import app.basketball.content.mapper.DataHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasketFavoriteRequest implements Request<BasketFavoriteContent> {


    public final DataHolder api;

    public BasketFavoriteRequest(DataHolder api) {
        this.api = api;
    }

    public String userId;
    public String sportId;
    /**
     * Sent with the request as they are; this class never fills the map.
     */
    public Map<String, String> params;

    @Override
    public Observable<BasketFavoriteContent> execute() {
        // The content is built by BasketFavoriteCompetitionsMapper, not by BasketFavoriteMapper as in the
        // teams request.
        return api.entry.fetchFavorites(userId, sportId, params).map(BasketFavoriteCompetitionsMapper.INSTANCE);
    }

    /**
     * Overwrites userId, sportId and params (one "competition_uuids[i]" key per uuid), and returns
     * this so execute() can follow in a chain.
     */
    public BasketFavoriteRequest withSportAndCompetitionUuids(String userId, String sportId, List<String> competitionUuids) {
        this.userId = userId;
        this.sportId = sportId;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < competitionUuids.size(); i++) {
            params.put("competition_uuids[" + i + "]", competitionUuids.get(i));
        }
        this.params = params;
        return this;
    }

}
