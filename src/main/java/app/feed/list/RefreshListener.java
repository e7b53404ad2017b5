/*
 * Handles a swipe-to-refresh on the news list fragment by restarting paging from scratch: it
 * resets the scroll listener, clears the presenter's state and items, then loads news again.
 */
package app.feed.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pagination.EndlessScrollListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VbzHomeNewsFragment owner;

    public RefreshListener(final VbzHomeNewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        VbzHomeNewsFragment fragment = owner;
        int index = VbzHomeNewsFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EndlessScrollListener listener = fragment.endlessRecyclerOnScrollListener;
        // If the scroll listener was never assigned, the refresh throws
        // UninitializedPropertyAccessException and does not skip the reset.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endlessRecyclerOnScrollListener");
            throw null;
        }
        listener.reset();
        ((NewsListPresenter) fragment.getPresenter()).resetState();
        ((NewsListPresenter) fragment.getPresenter()).setItems(new ArrayList<>());
        ((NewsListPresenter) fragment.getPresenter()).loadNews(false);
    }
}
