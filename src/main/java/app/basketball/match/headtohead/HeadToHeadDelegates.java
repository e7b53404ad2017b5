/*
 * Builds the head-to-head list adapter by registering a summary-package row delegate and the
 * match-row delegate with one shared listener, then the two StringHelpers handler registrations.
 */
package app.basketball.match.headtohead;

import app.basketball.match.headtohead.adapter.HeadToHeadRowAdapter;
import app.basketball.summary.rows.HeadToHeadRowDelegate;
import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;

public class HeadToHeadDelegates extends DiffListAdapter {

  public HeadToHeadDelegates(final HeadToHeadListener listener) {
    delegates.addDelegate(new HeadToHeadRowDelegate(listener));
    delegates.addDelegate(new HeadToHeadRowAdapter(listener));
    StringHelpers.registerActionHandler(delegates);
    StringHelpers.registerDefaultHandler(delegates);
  }
}
