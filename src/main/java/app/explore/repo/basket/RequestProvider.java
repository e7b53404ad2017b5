package app.explore.repo.basket;

import app.basketball.content.mapper.TeamDataHolder;

import app.locale.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestProvider implements Factory<BasketMatchesRepository> {
    public final Provider<TeamDataHolder> requestService;
    public final Provider<app.date.DateFormatter> gson;
    public final Provider<LocaleProvider> cache;

    /**
     * Takes the cache provider before gson, while fields and the repository constructor use
     * requestService, cache, gson.
     */
    public RequestProvider(Provider<TeamDataHolder> requestService, Provider<LocaleProvider> cache, Provider<app.date.DateFormatter> gson) {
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
