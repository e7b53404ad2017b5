package app.explore.repo.basket;

import app.basketball.content.mapper.TeamDataHolder;

import app.locale.LocaleProvider;

import i.b.c;

import l.a.a_2;

public final class RequestProvider implements c<BasketMatchesRepository> {
    public final a_2<TeamDataHolder> requestService;
    public final a_2<h.g.h.y.c> gson;
    public final a_2<LocaleProvider> cache;

    /**
     * Takes the cache provider before gson, while fields and the repository constructor use
     * requestService, cache, gson.
     */
    public RequestProvider(a_2<TeamDataHolder> requestService, a_2<LocaleProvider> cache, a_2<h.g.h.y.c> gson) {
        this.requestService = requestService;
        this.cache = cache;
        this.gson = gson;
    }

    @Override
    public BasketMatchesRepository get() {
        // The arguments follow the repository constructor's order, not the order of the factory's
        // parameters.
        return new BasketMatchesRepository(requestService.get(), cache.get(), gson.get());
    }
}
