package commentary;

import app.core.mvp.BaseView2;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

/**
 * View contract for receiving the commentary list with its ads.
 */
public interface CommentaryView extends BaseView2 {
    void setCommentaries(List<ViewMarker> viewMarkers);
}
