/*
 * Presenter contract bound to a TeamPageView, moving the view between loading, error, empty, retry
 * and team-shown states.
 */
package app.team.page;

import app.core.mvp.Presenter;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public interface TeamPagePresenter extends Presenter<TeamPageView> {
    void hideLoading();

    void showError(String str);

    void showEmpty();

    void showRetry();

    void showTeam(TeamContent teamContent);
}
