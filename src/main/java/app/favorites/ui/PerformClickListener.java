/*
 * Opens the owning FavoritesFragment's sport spinner by simulating a click on it, so another
 * control can bring up the sport picker.
 */
package app.favorites.ui;

import android.view.View;

public final class PerformClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.sportSpinner.performClick();
    }

    public PerformClickListener(FavoritesFragment favoritesFragment) {
        this.owner = favoritesFragment;
    }
}
