/*
 * View contract that receives commentary rows already merged with ad markers.
 */
package commentary;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface CommentaryView extends MvpView {
    void setCommentaries(List<ViewMarker> viewMarkers);
}
