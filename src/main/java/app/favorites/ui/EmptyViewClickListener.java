package app.favorites.ui;

import android.view.View;

public final class EmptyViewClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    @Override
    public final void onClick(View view) {
        // Starts a new fetch, then hides the empty view (8 is GONE) and shows content (0 is
        // VISIBLE) before results arrive.
        FavoritesFragment favoritesFragment = this.owner;
        favoritesFragment.presenter.fetchFavorites();
        favoritesFragment.errorCard.setVisibility(8);
        favoritesFragment.spinnerLayout.setVisibility(0);
    }

    public EmptyViewClickListener(FavoritesFragment favoritesFragment) {
        this.owner = favoritesFragment;
    }
}
