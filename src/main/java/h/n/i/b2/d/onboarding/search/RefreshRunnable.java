/*
 * Runs on the UI thread after a favourites change: hides the keyboard, reloads the favourite team
 * ids into the search adapter, then notifies the adapter so rows redraw.
 */
package h.n.i.b2.d.onboarding.search;

import app.datetime.InputUtils;

public final class RefreshRunnable implements Runnable {
  public final TutorialSearchFragment presenter;

  @Override public final void run() {
    TutorialSearchFragment tutorialSearchFragment = presenter;
    InputUtils.hideKeyboard(tutorialSearchFragment.activity);
    // The ids must be replaced before notifyDataSetChanged, or rows would redraw with the old
    // favourites.
    tutorialSearchFragment.searchAdapter
        .favoriteTeamIds = tutorialSearchFragment.teamRepository.getTeamFavoritesIds();
    tutorialSearchFragment.searchAdapter.notifyDataSetChanged();
  }

  public RefreshRunnable(TutorialSearchFragment presenter) {
    this.presenter = presenter;
  }
}
