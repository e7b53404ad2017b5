/*
 * Callbacks a presenter uses to update the explore screen: toggling the error card and announcing
 * favourite adds, removals and limit hits. Other display methods come from BaseView.
 */
package explore;

import app.core.mvp.BaseView;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

public interface ExploreView extends BaseView {
    void hideError();

    void showCompetitionAdded(String id, String name, String thumbnail, AreaContent area);

    void showCompetitionRemoved();

    void showError();

    void showMatchAdded();

    void showMatchRemoved();

    void showMaxFavoriteCompetitions();

    void showMaxFavoriteTeams();

    void showTeamAdded(String id, String name, String thumbnail);

    void showTeamRemoved();
}
