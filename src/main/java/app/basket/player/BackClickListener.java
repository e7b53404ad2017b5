/*
 * Forwards a tap on the player page's back button to the fragment's BackPressListener, which is
 * the host context stored in onAttach; if that listener is null, the tap does nothing.
 */
package app.basket.player;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final PlayerFragment fragment;

    @Override
    public final void onClick(View view) {
        PlayerFragment.BackPressListener backPressListener = this.fragment.playerListener;
        if (backPressListener != null) {
            backPressListener.onBackPressed();
        }
    }

    public BackClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }
}
