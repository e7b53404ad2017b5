package app.match.tabs.matches;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * Screen contract for the competition matches tab. It shows rows and gives favourite toasts.
 */
public interface CompetitionMatchesView extends BaseView2 {
  void showMatches(final List<ViewMarker> rows);

  void refresh();

  void showMatchAdded();

  void showMatchRemoved();
}
