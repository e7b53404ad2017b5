package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;

import app.basketball.content.mapper.BasketMatchPageFunction;

import app.basketball.content.mapper.EntityHolder;

import app.explore.repo.Request;

import k.a.p_2;

public class BasketMatchPageRequest implements Request<BasketMatchPageContent> {

    public final EntityHolder api;

    public BasketMatchPageRequest(EntityHolder api) {
        this.api = api;
    }

    /**
     * Passed to getMatchPage in the order sportId, matchId, language.
     */
    public String sportId, matchId, language;

    @Override
    public p_2<BasketMatchPageContent> execute() {
        return api.element.getMatchPage(sportId, matchId, language).k(BasketMatchPageFunction.INSTANCE);
    }

}
