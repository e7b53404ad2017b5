/*
 * Turns each polling tick into a fetch. The Long tick value is unused; the presenter's stored
 * language, country, competition id and season name are copied into its shared request, and the
 * result of execute is returned. Because the fields are read on every tick, a season change
 * applies to the next fetch.
 */
package app.match.tabs;

import app.explore.repo.basket.BasketCompetitionRequest;

public final class RefreshRequest implements io.reactivex.functions.Function {

    @Override
    public final Object apply(Object value) {
        Long tick = (Long) value;

        MatchesRefresher presenter = this.presenter;
            BasketCompetitionRequest request = presenter.favourites;
            String matchId = presenter.matchId;
            String title = presenter.title;
            String favouriteMatchId = presenter.favouriteMatchId;
            String pageName = presenter.pageName;
            request.countryId = matchId;
            request.seasonId = title;
            request.groupId = favouriteMatchId;
            request.stageId = pageName;
            return request.execute();
    }
    public final MatchesRefresher presenter;

    public RefreshRequest(MatchesRefresher presenter) {
        this.presenter = presenter;
    }


}
