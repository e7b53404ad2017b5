/*
 * View contract: setMatchDetails stores the rows without redrawing, and refreshDetails then
 * redraws them.
 */
package match.details;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface MatchDetailsView extends MvpView {
    void setMatchDetails(List<ViewMarker> viewMarkers);

    void refreshDetails();
}
