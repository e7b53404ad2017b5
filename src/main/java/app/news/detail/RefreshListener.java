/*
 * Swipe-to-refresh handler that asks the detail fragment's presenter to load the article content
 * again each time the user pulls down.
 */
package app.news.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NewsDetailFragment fragment;

    @Override
    public final void onRefresh() {

        NewsDetailFragment fragment2 = this.fragment;
        int i = NewsDetailFragment.DEFAULT_ARTICLE_POSITION;
        // The presenter is cast to NewsDetailPresenter, so a presenter of another type throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        ((NewsDetailPresenter) fragment2.getPresenter()).loadContent();
    }

    public RefreshListener(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }
}
