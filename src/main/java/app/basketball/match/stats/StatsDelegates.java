/*
 * Builds the stats list adapter from the statistics header and row delegates, then the two
 * StringHelpers handler registrations. Unlike the head-to-head adapter, it takes no listener.
 */
package app.basketball.match.stats;

import app.basketball.summary.rows.StatisticsHeaderDelegate;
import app.basketball.summary.rows.StatisticsRowDelegate;
import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;

public class StatsDelegates extends DiffListAdapter {

  public StatsDelegates() {
    delegates.addDelegate(new StatisticsHeaderDelegate());
    delegates.addDelegate(new StatisticsRowDelegate());
    StringHelpers.registerActionHandler(delegates);
    StringHelpers.registerDefaultHandler(delegates);
  }
}
