/*
 * Recycler adapter for the top-players list: registers a header delegate, a value delegate bound
 * to the screen, and the action and default handlers from StringHelpers.
 */
package app.betting.ads;

import app.helpers.StringHelpers;

import app.topplayer.delegate.TopPlayerHeaderDelegate;
import app.topplayer.delegate.TopPlayerValueDelegate;

import app.ui.adapter.DiffListAdapter;

public class TopPlayersAdapter extends DiffListAdapter {
   public TopPlayersAdapter(TopPlayersScreen topPlayersScreen) {
      this.delegates.addDelegate(new TopPlayerHeaderDelegate());
      this.delegates.addDelegate(new TopPlayerValueDelegate(topPlayersScreen));
      StringHelpers.registerActionHandler(this.delegates);
      StringHelpers.registerDefaultHandler(this.delegates);
   }
}
