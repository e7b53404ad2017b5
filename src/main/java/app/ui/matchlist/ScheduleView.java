/*
 * View contract SportsMenuPresenter drives, adding showRefreshing to base view methods.
 */
package app.ui.matchlist;

import app.core.mvp.BaseView;

public interface ScheduleView extends BaseView {
    void showRefreshing();
}
