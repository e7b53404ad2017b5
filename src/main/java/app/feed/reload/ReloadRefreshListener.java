/*
 * Handles swipe-to-refresh for one linked entity's news, keyed by the captured uid and link type.
 * It resets endless paging, asks the fragment to reload, marks the presenter as not loaded, clears
 * its items and sets the loader's page back to zero.
 */
package app.feed.reload;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.news.feed.ContentPageLoader;
import app.pagination.EndlessScrollListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import news.model.LinkType;

public final class ReloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LatestNewsFragment owner;
    public final String uid;
    public final LinkType type;

    public ReloadRefreshListener(final LatestNewsFragment owner,
                                 final String uid,
                                 final LinkType type) {
        this.owner = owner;
        this.uid = uid;
        this.type = type;
    }

    @Override
    public final void onRefresh() {
        LatestNewsFragment fragment = owner;
        String uid = this.uid;
        LinkType type = this.type;
        LatestNewsFragment.Companion instance = LatestNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(uid, "$uid");
        Intrinsics.checkNotNullParameter(type, "$type");
        EndlessScrollListener listener = fragment.endlessRecyclerOnScrollListener;
        // A scroll listener that was never assigned makes the refresh throw and does not skip the
        // reset.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endlessRecyclerOnScrollListener");
            throw null;
        }
        listener.reset();
        fragment.reloadNews(uid, type);
        EntityNewsPresenterImpl presenter = (EntityNewsPresenterImpl) fragment.getPresenter();
        presenter.setLoaded(false);
        presenter.setItems(new ArrayList<>());
        ((ContentPageLoader) presenter.getNewsUseCase()).setPage(0);
    }
}
