/*
 * Extends the base view with favourite-change toasts and with showing or hiding the error card,
 * all implemented by the fragment.
 */
package explore.competition.list;

import app.core.mvp.BaseView;

public interface ExploreCompetitionView extends BaseView {

    void showCompetitionAdded(String competitionId, String competitionUuid, String competitionName, String eventLocation, String areaId, String areaUuid);

    void showMaxFavoritesMessage();

    void showCompetitionRemovedMessage();

    void hideErrorView();

    void showErrorView();

}
