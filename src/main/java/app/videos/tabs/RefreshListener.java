/*
 * Handles a swipe-to-refresh on the video list by restarting loading from the first page. It
 * resets the endless scroll listener if one exists, clears the presenter's rows, sets the fetch
 * use case's page to 0 and reloads the fragment's current video type.
 */
package app.videos.tabs;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pagination.EndlessScrollListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideosListFragment fragment;

    public RefreshListener(VideosListFragment videosListFragment) {
        this.fragment = videosListFragment;
    }

    @Override
    public final void onRefresh() {
        VideosListFragment videosListFragment = this.fragment;
        int i2 = VideosListFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(videosListFragment, "this$0");
        EndlessScrollListener endlessScrollListener = videosListFragment.getScrollListener();
        if (endlessScrollListener != null) {
            endlessScrollListener.reset();
        }
        VideoListPresenter videosListPresenter = videosListFragment.presenter;
        videosListPresenter.setVideoRows(new ArrayList());
        // The page is reset before loadVideos, so the new fetch starts at page 0 rather than where
        // scrolling stopped.
        videosListPresenter.getFetchVideosUseCase().page = 0;
        videosListFragment.presenter.loadVideos(videosListFragment.getVideoType());
    }
}
