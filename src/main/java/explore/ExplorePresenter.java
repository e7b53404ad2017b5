/*
 * Contract the explore screen calls into: load starts fetching content, and each favourite-click
 * method toggles one football or basketball team, competition or match in the user's favourites.
 * Lifecycle methods come from the base Presenter, and ExplorePresenterImpl implements this
 * contract for ExploreFragment.
 */
package explore;

import app.core.mvp.Presenter;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public interface ExplorePresenter extends Presenter<ExploreView> {
    /**
     * Starts an asynchronous fetch; its results reach the screen through the view, not through a
     * return value.
     */
    void load();

    void onBasketCompetitionFavoriteClicked(BasketCompetitionContent basketCompetitionContent);

    void onBasketMatchFavoriteClicked(BasketMatchContent basketMatchContent);

    void onBasketTeamFavoriteClicked(BasketTeamContent basketTeamContent);

    void onCompetitionFavoriteClicked(CompetitionContent competitionContent);

    void onMatchFavoriteClicked(MatchContent matchContent);

    void onTeamFavoriteClicked(TeamContent teamContent);
}
