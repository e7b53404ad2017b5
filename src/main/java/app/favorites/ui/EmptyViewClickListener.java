package app.favorites.ui;

import android.view.View;

public final class EmptyViewClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    @Override
    public final void onClick(View view) {
        // Starts a new fetch, then hides the empty view and shows content
        // before results arrive.
        FavoritesFragment favoritesFragment = this.owner;
        favoritesFragment.presenter.fetchFavorites();
        favoritesFragment.errorCard.setVisibility(View.GONE);
        favoritesFragment.spinnerLayout.setVisibility(View.VISIBLE);
    }

    public EmptyViewClickListener(FavoritesFragment favoritesFragment) {
        this.owner = favoritesFragment;
    }
}
