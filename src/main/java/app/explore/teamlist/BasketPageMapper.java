/*
 * Stores a basketball team list fetched for a specific competition on the presenter, then turns it
 * into display rows with the stage flag off, so that resume can re-render it later.
 */
package app.explore.teamlist;

import java.util.List;

final class BasketPageMapper implements io.reactivex.functions.Function {
    private final ExploreTeamPresenter presenter;
    BasketPageMapper(ExploreTeamPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final Object apply(Object result) {

                List teams = (List) result;
                ExploreTeamPresenter presenter = this.presenter;
                presenter.basketTeams = teams;
                return presenter.basketTeamRows(teams, false);
    }
}
