package app.explore.teamlist;

import java.util.List;

/**
 * Caches the fetched teams on the presenter's football list so resume can redraw them without
 * fetching again. It then maps them to rows with the stage shown.
 */
final class FootballRefreshMapper implements io.reactivex.functions.Function {
    private final ExploreTeamPresenter presenter;

    FootballRefreshMapper(ExploreTeamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object result) {

                List teams = (List) result;
                ExploreTeamPresenter presenter = this.presenter;
                presenter.footballTeams = teams;
                return presenter.footballTeamRows(teams, true);
    }
}
