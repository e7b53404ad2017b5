package app.matches.screen;

import app.core.mvp.BaseView;

/**
 * View contract of the region picker, adding a way to hide the error card.
 */
public interface RegionView extends BaseView {
    void hideError();
}
