/*
 * Forwards a click on the back view to the fragment's PlayerListener, which onAttach takes from
 * the hosting context; if that listener is null, the click does nothing.
 */
package app.player.career;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final PlayerFragment fragment;

    public BackClickListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PlayerFragment.PlayerListener playerListener = this.fragment.listener;
        if (playerListener != null) {
            playerListener.onBackPressed();
        }
    }
}
