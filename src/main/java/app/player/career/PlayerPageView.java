/*
 * View contract for the player page: BaseView plus toggling the error card.
 */
package app.player.career;

import app.core.mvp.BaseView;

public interface PlayerPageView extends BaseView {
    void hideErrorView();

    void showErrorView();
}
