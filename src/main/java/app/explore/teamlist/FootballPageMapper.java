package app.explore.teamlist;

import java.util.List;

/**
 * Caches the fetched football teams on the presenter so resume can redraw them without fetching
 * again. It then maps them to rows without the stage.
 */
final class FootballPageMapper implements io.reactivex.functions.Function {
    private final ExploreTeamPresenter presenter;

    FootballPageMapper(ExploreTeamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object appData) {

                List teams = (List) appData;
                ExploreTeamPresenter presenter = this.presenter;
                presenter.footballTeams = teams;
                return presenter.footballTeamRows(teams, false);
    }
}
