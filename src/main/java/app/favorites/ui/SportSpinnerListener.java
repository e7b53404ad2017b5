/*
 * Maps a sport spinner selection onto the FavoritesFragment's presenter and records each pick with
 * analytics.
 */
package app.favorites.ui;

import android.view.View;
import android.widget.AdapterView;

import app.pages.model.PageId;
import app.sports.SportType;

public class SportSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FavoritesFragment owner;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Empty
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SportType sportType = SportType.FOOTBALL;
        // Position 0 selects football and 1 selects basketball; any other position also falls back
        // to football.
        if (position == 0) {
            FavoritesFragment fragment = this.owner;
            fragment.presenter.setSport(sportType);
        } else if (position == 1) {
            FavoritesFragment fragment2 = this.owner;
            fragment2.presenter.setSport(SportType.BASKETBALL);
        } else {
            FavoritesFragment fragment3 = this.owner;
            fragment3.presenter.setSport(sportType);
        }
        FavoritesFragment favoritesFragment = this.owner;
        // The analytics page is the team favourites page when the fragment is in TEAM mode and the
        // competitions page otherwise; tracking runs after every selection, including the fallback
        // case.
        favoritesFragment.analytics.trackSportPicker(favoritesFragment.type == FavoritesFragment.FavoritesMode.TEAM ? PageId.MORE_FAVOURITES_TEAM : PageId.MORE_FAVOURITES_COMPETITIONS);
    }

    public SportSpinnerListener(FavoritesFragment host) {
        this.owner = host;
    }
}
