/*
 * The view contract of the tables screen: the error-card toggles used by the presenter's
 * consumers, on top of BaseView.
 */
package app.team.tabs;

import app.core.mvp.BaseView;

public interface TablesView extends BaseView {

    void showError();

    void hideError();
}
