/*
 * Retries after a failure when the error card is clicked: it restarts loadPlayer, hides the card
 * and shows the loading panel, which hideLoading clears when content or another error arrives.
 */
package app.player.career;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final PlayerFragment fragment;

    public RetryClickListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PlayerFragment fragment = this.fragment;
        fragment.presenter.loadPlayer();
        fragment.errorView.setVisibility(View.GONE);
        fragment.loadingPanel.setVisibility(View.VISIBLE);
    }
}
