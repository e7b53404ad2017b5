/*
 * View contract the presenter drives: the error card, the favourite-limit and removal toasts, and
 * recording an added team.
 */
package app.explore.teamlist;

import app.core.mvp.BaseView;

public interface ExploreTeamView extends BaseView {

    void showError();

    void showMaxFavoritesError();

    void addTeam(String teamId, String eventLocation, String teamName);

    void showTeamRemovedError();

    void hideError();
}
