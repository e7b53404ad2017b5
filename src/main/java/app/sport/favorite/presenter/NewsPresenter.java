/*
 * Serves a news tab whose refresh reports an open-player event to the page listener and then
 * navigates through a banner-video dynamic link to the video page. Pause and resume do nothing, so
 * refresh is the only action.
 */
package app.sport.favorite.presenter;

import app.analytics.fanout.PageListener;
import app.core.mvp.BasePresenter;
import app.core.mvp.MvpView;
import app.navigation2.Navigator;
import app.pages.model.PageId;
import app.ui.matchlist.RefreshableView;
import h.n.i.r1.match.DynamicLinkContent;
import h.n.i.r1.match.DynamicLinkCreative;

public class NewsPresenter extends BasePresenter<MvpView> implements RefreshableView {
    public final PageListener pageListener;
    public final Navigator<DynamicLinkContent> navigator;

    public NewsPresenter(PageListener pageListener, Navigator<DynamicLinkContent> dynamicLinkNavigator) {
        this.pageListener = pageListener;
        this.navigator = dynamicLinkNavigator;
    }

    @Override
    public void refresh() {
        // The event is reported before navigate is called, so it is recorded for each refresh
        // whatever the navigator then does.
        pageListener.onOpenPlayer("NoId", "NoId", "Banner", "Other", "Primary Video");
        // The dynamic link carries both the creative type and the target page, here the video
        // page.
        DynamicLinkContent dynamicLinkContent = new DynamicLinkContent(DynamicLinkCreative.BANNER_VIDEO_TAB, PageId.VIDEO);
        navigator.navigate(dynamicLinkContent);
    }

    @Override public void pause() {}

    @Override public void resume() {}
}
