/*
 * Opens the competition-adding screen matching the presenter's current sport, football or
 * basketball, through the owning fragment's listener and its FragmentManager.
 */
package app.favorites.ui;

import android.view.View;

import app.sports.SportType;

public final class SportMoreClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    @Override
    public final void onClick(View view) {
        // The presenter's sport is queried again for the basketball branch; other sports and a
        // null listener leave the click without effect.
        if (this.owner.presenter.getCurrentSport() == SportType.FOOTBALL) {
            FavoritesFragment.FavoritesListener favoritesListener = this.owner.listener;
            if (favoritesListener != null) {
                favoritesListener.openFootballCompetitionsAdd(this.owner.getFragmentManager());
            }
        } else if (this.owner.presenter.getCurrentSport() == SportType.BASKETBALL) {
            FavoritesFragment.FavoritesListener favoritesListener2 = this.owner.listener;
            if (favoritesListener2 != null) {
                favoritesListener2.openBasketCompetitionsAdd(this.owner.getFragmentManager());
            }
        }
    }

    public SportMoreClickListener(FavoritesFragment favoritesFragment) {
        this.owner = favoritesFragment;
    }
}
