/*
 * Fetches a basketball player page from the ResponseHolder's response service and maps it with
 * BasketPlayerPageMapper.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;

import app.basketball.content.mapper.BasketPlayerPageMapper;

import app.basketball.content.mapper.ResponseHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

public class BasketPlayerPageRequest implements Request<BasketPlayerPageContent> {

    public ResponseHolder api;

    public BasketPlayerPageRequest(ResponseHolder api) {
        this.api = api;
    }


    /**
     * Sent as language, country and player_uuid.
     */
    public String language, country, playerId;

    @Override
    public Observable<BasketPlayerPageContent> execute() {
        // Arguments go in the declared order language, country, playerId; fields still null when
        // execute() runs are passed as null.
        return api.response.fetchPlayer(language, country, playerId).map(BasketPlayerPageMapper.INSTANCE);
    }

}
