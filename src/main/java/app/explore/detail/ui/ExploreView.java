/*
 * Adds section index and error card control to BaseView.
 */
package app.explore.detail.ui;

import app.core.mvp.BaseView;

public interface ExploreView extends
    BaseView
{

    void setSectionIndex(String s);
    void hideError();
    void showError();
}
