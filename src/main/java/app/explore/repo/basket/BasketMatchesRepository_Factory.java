/*
 * Supplies BasketMatchesRepository instances from three providers: a TeamDataHolder, a
 * LocaleProvider and a DateFormatter. Each get reads every provider once and constructs a new
 * repository, so no repository is cached here and each caller gets its own.
 */
package app.explore.repo.basket;

import app.basketball.content.mapper.TeamDataHolder;

import app.locale.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketMatchesRepository_Factory implements Factory<BasketMatchesRepository> {
    public final Provider<TeamDataHolder> teamDataHolderProvider;
    public final Provider<app.date.DateFormatter> dateFormatterProvider;
    public final Provider<LocaleProvider> localeProviderProvider;

    /**
     * Takes the locale provider before the date formatter, as the repository constructor does;
     * the fields declare dateFormatterProvider before localeProviderProvider.
     */
    public BasketMatchesRepository_Factory(Provider<TeamDataHolder> teamDataHolderProvider, Provider<LocaleProvider> localeProviderProvider, Provider<app.date.DateFormatter> dateFormatterProvider) {
        // The fields are assigned by name, so their declaration order being different from the
        // parameter order has no effect on what get passes.
        this.teamDataHolderProvider = teamDataHolderProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public BasketMatchesRepository get() {
        // The arguments follow the repository constructor's order.
        return new BasketMatchesRepository(teamDataHolderProvider.get(), localeProviderProvider.get(), dateFormatterProvider.get());
    }
}
