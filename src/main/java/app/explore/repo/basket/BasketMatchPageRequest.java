/*
 * Fetches a basketball match page by sport, match and language through the EntityHolder's element
 * service.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;

import app.basketball.content.mapper.BasketMatchPageFunction;

import app.basketball.content.mapper.EntityHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

public class BasketMatchPageRequest implements Request<BasketMatchPageContent> {

    public final EntityHolder api;

    public BasketMatchPageRequest(EntityHolder api) {
        this.api = api;
    }

    public String sportId, matchId, language;

    @Override
    public Observable<BasketMatchPageContent> execute() {
        // BasketMatchPageFunction converts each response; arguments follow the field declaration
        // order sportId, matchId, language.
        return api.element.fetchMatch(sportId, matchId, language).map(BasketMatchPageFunction.instance);
    }

}
