/*
 * Retry handler for the player page's error panel. It restarts the presenter's load, hides the
 * error panel and shows the loading panel until a result consumer updates them.
 */
package app.basket.player;

import android.view.View;

public final class ErrorRetryListener implements View.OnClickListener {
    public final PlayerFragment fragment;

    @Override
    public final void onClick(View view) {
        PlayerFragment playerFragment = this.fragment;
        playerFragment.presenter.loadPlayer();
        playerFragment.errorPanel.setVisibility(View.GONE);
        playerFragment.loadingPanel.setVisibility(View.VISIBLE);
    }

    public ErrorRetryListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }
}
