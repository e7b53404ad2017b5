package app.matches.screen;

import app.core.mvp.MvpView;

/**
 * View contract of the region picker: its rows, the spinner and the error card.
 */
public interface RegionView extends MvpView {
    void showItems(Object items);

    void showLoading();

    void hideLoading();

    void hideError();

    void refresh();
}
