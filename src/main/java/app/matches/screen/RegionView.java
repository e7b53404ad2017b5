package app.matches.screen;

import app.core.mvp.BaseView2;

/**
 * View contract of the region picker: its rows, the spinner and the error card.
 */
public interface RegionView extends BaseView2 {
    void showItems(Object items);

    void showLoading();

    void hideLoading();

    void hideError();

    void refresh();
}
