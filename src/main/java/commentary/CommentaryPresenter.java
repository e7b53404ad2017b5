/*
 * Holds the ad row mapper that CommentaryFragment.accept reads directly to mix ad markers into
 * commentary rows.
 */
package commentary;

import app.ads.AdRowMapper;
import app.network.factory.MatchTab;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

public class CommentaryPresenter extends BasePresenter<CommentaryView> {

    public AdRowMapper<MatchTab> commentaryLoader;

    public CommentaryPresenter(AdRowMapper<MatchTab> commentaryLoader) {
        this.commentaryLoader = commentaryLoader;
    }
}
