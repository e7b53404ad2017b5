/*
 * Handles the search bar's submit action. For an accepted action with non-empty text, it tracks a
 * search page view, hides the keyboard and opens a TeamSearchFragment holding the query in place
 * of the tutorial container.
 */
package h.n.i.b2.d.onboarding.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import app.tutorial.searchteam.TeamSearchFragment;
import app.datetime.InputUtils;

import com.nakko.android.voetbalzone.R;

public final class SearchActionListener implements TextView.OnEditorActionListener {
  public final TutorialSearchFragment fragment;

  @Override public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    TutorialSearchFragment tutorialSearchFragment = fragment;
    // Accepts the IME actions 2 to 6 or key code 66. A null keyEvent with another action code
    // is ignored.
    boolean src =
        ((i == 6 || i == 2) || (i == 5 || i == 3)) || i == 4
            || (keyEvent != null && keyEvent.getKeyCode() == 66);
    if(src) {
      // Nothing happens for empty text or when the fragment is no longer added.
      if(tutorialSearchFragment.searchBar.getText() != null && tutorialSearchFragment.searchBar
          .getText().length() > 0 && tutorialSearchFragment.isAdded()) {
        String text = tutorialSearchFragment.searchBar.getText().toString();
        // Records a search page view on the onboarding screen with the typed query.
        tutorialSearchFragment.pageListener
            .onTrackPageView("Search", "Onboarding", text, false);
        InputUtils.hideKeyboard((Activity) tutorialSearchFragment.context);
        // The query goes in the "search" argument, and the transaction is added to the back stack
        // so Back returns here.
        TeamSearchFragment teamSearchFragment = new TeamSearchFragment();
        String text2 = tutorialSearchFragment.searchBar.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("search", text2);
        teamSearchFragment.setArguments(bundle);
        // commitAllowingStateLoss commits even after the state is saved, so this screen change can
        // be lost if the activity is restored.
        tutorialSearchFragment.getFragmentManager()
            .beginTransaction()
            .replace(R.id.activity_tutorial_pick_up_container, teamSearchFragment)
            .addToBackStack(null)
            .commitAllowingStateLoss();
      }
    }
    // Returning false leaves the event unconsumed, so the default editor action handling still
    // runs.
    return false;
  }

  public SearchActionListener(TutorialSearchFragment fragment) {
    this.fragment = fragment;
  }
}
