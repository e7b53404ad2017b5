/*
 * Collects six favorite stores or helpers and three FavoriteKeys values from their providers and
 * combines them into a FavouriteAttributes. The constructor only records the providers, and
 * nothing is resolved until get runs. get reads every provider exactly once, in field order, and
 * passes the values to the FavouriteAttributes constructor by position. Because the arguments are
 * positional, the order of the fields, the constructor parameters, the locals and the final call
 * must all stay aligned.
 */
package app.di.factory2;

import app.favourite.attributes.FavouriteAttributes;
import h.n.i.a2.favorites.api.CompetitionFavoriteStore;
import h.n.i.a2.favorites.api.MatchFavoriteMap;
import h.n.i.a2.favorites.api.TeamFavoriteStore;
import app.notifications.favorites.FavoriteKeys;
import app.favorite.team.BasketFavoriteStore;
import app.favorite.team.FavoriteReader;
import app.favorite.team.FavoriteWriter;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Gathers nine favourite stores and key sets into one FavouriteAttributes; the module field is
 * held but unused.
 */
public final class FavouriteAttributes_Factory implements Factory {
    public final ListenerModule module;
    /**
     * Fields are listed in the order their values reach the FavouriteAttributes constructor; the
     * first six have distinct types, so a mix-up among them fails to compile.
     */
    public final Provider<FavoriteReader> favoriteMatchHelperProvider;
    public final Provider<FavoriteWriter> favoriteCompetitionHelperProvider;
    public final Provider<BasketFavoriteStore> favoriteTeamHelperProvider;
    /**
     * The three basket providers fill arguments four to six, after the three non-basket helpers.
     */
    public final Provider<MatchFavoriteMap> basketMatchHelperProvider;
    public final Provider<TeamFavoriteStore> basketTeamHelperProvider;
    public final Provider<CompetitionFavoriteStore> basketCompetitionHelperProvider;
    /**
     * The three key providers share the type FavoriteKeys, so only their order tells them apart:
     * competition, team, match.
     */
    public final Provider<FavoriteKeys> competitionKeyProvider;
    public final Provider<FavoriteKeys> teamKeyProvider;
    public final Provider<FavoriteKeys> matchKeyProvider;

    /**
     * Parameter order must match the fields; swapping two FavoriteKeys providers compiles but
     * mixes up entities.
     */
    public FavouriteAttributes_Factory(ListenerModule listenerModule, Provider<FavoriteReader> favoriteMatchHelperProvider, Provider<FavoriteWriter> favoriteCompetitionHelperProvider, Provider<BasketFavoriteStore> favoriteTeamHelperProvider, Provider<MatchFavoriteMap> basketMatchHelperProvider, Provider<TeamFavoriteStore> basketTeamHelperProvider, Provider<CompetitionFavoriteStore> basketCompetitionHelperProvider, Provider<FavoriteKeys> competitionKeyProvider, Provider<FavoriteKeys> teamKeyProvider, Provider<FavoriteKeys> matchKeyProvider) {
        this.module = listenerModule;
        this.favoriteMatchHelperProvider = favoriteMatchHelperProvider;
        this.favoriteCompetitionHelperProvider = favoriteCompetitionHelperProvider;
        this.favoriteTeamHelperProvider = favoriteTeamHelperProvider;
        this.basketMatchHelperProvider = basketMatchHelperProvider;
        this.basketTeamHelperProvider = basketTeamHelperProvider;
        this.basketCompetitionHelperProvider = basketCompetitionHelperProvider;
        this.competitionKeyProvider = competitionKeyProvider;
        this.teamKeyProvider = teamKeyProvider;
        this.matchKeyProvider = matchKeyProvider;
    }

    @Override
    public Object get() {
        // Each provider is resolved once per get, so every call yields a new FavouriteAttributes
        // with current dependencies.
        FavoriteReader favoriteMatchHelper = favoriteMatchHelperProvider.get();
        FavoriteWriter favoriteCompetitionHelper = favoriteCompetitionHelperProvider.get();
        BasketFavoriteStore favoriteTeamHelper = favoriteTeamHelperProvider.get();
        MatchFavoriteMap basketMatchFavoritePreferencesHelper = basketMatchHelperProvider.get();
        TeamFavoriteStore basketTeamFavoritePreferencesHelper = basketTeamHelperProvider.get();
        CompetitionFavoriteStore basketCompetitionFavoritePreferencesHelper = basketCompetitionHelperProvider.get();
        // If the three key providers return one shared instance, all three key slots hold that
        // same object.
        FavoriteKeys competitionNotificationKeyProvider = competitionKeyProvider.get();
        FavoriteKeys teamNotificationsKeyProvider = teamKeyProvider.get();
        FavoriteKeys matchNotificationsKeyProvider = matchKeyProvider.get();
        // The argument order mirrors the constructor; the three key values must stay competition,
        // team, match.
        return new FavouriteAttributes(favoriteMatchHelper, favoriteCompetitionHelper, favoriteTeamHelper, basketMatchFavoritePreferencesHelper, basketTeamFavoritePreferencesHelper, basketCompetitionFavoritePreferencesHelper, competitionNotificationKeyProvider, teamNotificationsKeyProvider, matchNotificationsKeyProvider);
    }
}
