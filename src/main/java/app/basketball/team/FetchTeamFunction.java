/*
 * Ignores its input and runs the presenter's shared team page request. It first copies in the
 * presenter's current language, country, team id and season id, so each call fetches with the
 * latest values, such as a newly picked season.
 */
package app.basketball.team;

import app.explore.repo.basket.BasketTeamPageRequest;

public final class FetchTeamFunction implements io.reactivex.functions.Function {
    public final BasketTeamPresenter presenter;

    @Override
    public final Object apply(Object o) {
        BasketTeamPresenter presenter = this.presenter;
        BasketTeamPageRequest request = presenter.teamSettings;
        request.language = presenter.language;
        request.country = presenter.countryCode;
        request.teamId = presenter.teamId;
        request.seasonId = presenter.seasonId;
        return request.execute();
    }

    public FetchTeamFunction(BasketTeamPresenter presenter) {
        this.presenter = presenter;
    }
}
