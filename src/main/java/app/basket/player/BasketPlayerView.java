/*
 * Extends BaseView with two calls that switch an error display off and on.
 */
package app.basket.player;

import app.core.mvp.BaseView;

/**
 * Player view contract that adds control over the error panel.
 */
public interface BasketPlayerView extends BaseView {
    void hideError();

    void showError();
}
