/*
 * Callbacks for the matches screen: set the rows, redraw them, and report favourite changes.
 */
package app.match.tabs.matches;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface CompetitionMatchesView extends MvpView {
  void showMatches(final List<ViewMarker> rows);

  void refresh();

  void showMatchAdded();

  void showMatchRemoved();
}
