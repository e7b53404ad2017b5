package app.tutorial.searchteam;

import android.view.View;

/**
 * Retry handler on the search error card: it restarts the team request, hides the card and shows
 * the spinner, which onTeamsLoaded hides again once rows arrive.
 */
public final class RetryClickListener implements View.OnClickListener {
   public final TeamSearchFragment fragment;

   @Override
   public final void onClick(View view) {
      TeamSearchFragment fragment = this.fragment;
      fragment.presenter.loadTeams();
      fragment.errorCard.setVisibility(View.GONE);
      fragment.spinner.setVisibility(View.VISIBLE);
   }

   public RetryClickListener(TeamSearchFragment fragment) {
      this.fragment = fragment;
   }
}
