/*
 * Passes a click on the favorites screen's back control to the owning FavoritesFragment's listener
 * as a back press, and does nothing while the fragment has no listener.
 */
package app.favorites.ui;

import android.view.View;

public final class BackPressedClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    @Override
    public final void onClick(View view) {
        FavoritesFragment.FavoritesListener favoritesListener = this.owner.listener;
        if (favoritesListener != null) {
            favoritesListener.onBackPressed();
        }
    }

    public BackPressedClickListener(FavoritesFragment favoritesFragment) {
        this.owner = favoritesFragment;
    }
}
