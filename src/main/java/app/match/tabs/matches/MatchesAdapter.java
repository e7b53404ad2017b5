/*
 * List adapter for the matches screen. It registers the match row delegate with the tap listener
 * and the date header delegate, then the shared action and default handlers from StringHelpers.
 * Each item goes to whichever delegate claims it.
 */
package app.match.tabs.matches;

import app.match.tabs.matches.row.BasketMatchRowDelegate;
import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;

import dates.row.DateRowAdapter;

public class MatchesAdapter extends DiffListAdapter {

  public MatchesAdapter(final MatchRowListener matchRowListener) {
    super();
    delegates.addDelegate(new BasketMatchRowDelegate(matchRowListener));
    delegates.addDelegate(new DateRowAdapter());

    StringHelpers.registerActionHandler(delegates);
    StringHelpers.registerDefaultHandler(delegates);
  }

}
