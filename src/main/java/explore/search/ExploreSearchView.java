/*
 * Declares the callbacks the presenter makes on the explore search screen: hiding or showing the
 * error state, and reporting favourite additions, removals and limits together with the
 * identifiers involved.
 */
package explore.search;

import app.core.mvp.BaseView;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

public interface ExploreSearchView extends BaseView {
    void hideError();

    void showCompetitionAdded(String str, String str2, String str3, AreaContent areaContent);

    void showCompetitionRemoved();

    void showError();

    void showMatchAdded();

    void showMatchRemoved();

    void showMaxFavoriteCompetitionsError();

    void showMaxFavoritesError();

    void showTeamAdded(String str, String str2, String str3);

    void showTeamRemoved();
}
