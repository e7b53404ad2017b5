/*
 * Opens the team-adding screen for whichever sport the FavoritesFragment's presenter holds,
 * football or basketball, passing the fragment's FragmentManager to the fragment's listener.
 */
package app.favorites.ui;

import android.view.View;

import app.sports.SportType;

public final class SportAddClickListener implements View.OnClickListener {
    public final FavoritesFragment owner;

    @Override
    public final void onClick(View view) {
        // The sport is read again for the basketball branch; any other sport, or a missing
        // listener, leaves the click without effect.
        if (this.owner.presenter.getCurrentSport() == SportType.FOOTBALL) {
            FavoritesFragment.FavoritesListener favoritesListener = this.owner.listener;
            if (favoritesListener != null) {
                favoritesListener.openFootTeamsAdd(this.owner.getFragmentManager());
            }
        } else if (this.owner.presenter.getCurrentSport() == SportType.BASKETBALL) {
            FavoritesFragment.FavoritesListener favoritesListener2 = this.owner.listener;
            if (favoritesListener2 != null) {
                favoritesListener2.openBasketTeamsAdd(this.owner.getFragmentManager());
            }
        }
    }

    public SportAddClickListener(FavoritesFragment favoritesFragment) {
        this.owner = favoritesFragment;
    }
}
