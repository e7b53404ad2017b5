/*
 * View contract for SettingsMenuPresenter, adding showProgress to base methods.
 */
package app.ui.matchlist;

import app.core.mvp.BaseView;

public interface SettingsView extends BaseView {
    void showProgress();
}
