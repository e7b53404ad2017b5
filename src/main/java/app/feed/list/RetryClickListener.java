/*
 * Retries loading the news list after an error: it resets paging, clears the presenter's state,
 * requests news again, empties the items and swaps the error card for the loading spinner. Each
 * view or listener it touches must already be assigned on the fragment, or the click throws
 * UninitializedPropertyAccessException.
 */
package app.feed.list;

import android.view.View;
import android.widget.RelativeLayout;

import app.pagination.EndlessScrollListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final VbzHomeNewsFragment owner;

    public RetryClickListener(final VbzHomeNewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        VbzHomeNewsFragment fragment = owner;
        int index = VbzHomeNewsFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EndlessScrollListener listener = fragment.endlessRecyclerOnScrollListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endlessRecyclerOnScrollListener");
            throw null;
        }
        // Unlike the swipe refresh, this handler calls loadNews before setItems replaces the list
        // with an empty one.
        listener.reset();
        ((NewsListPresenter) fragment.getPresenter()).resetState();
        ((NewsListPresenter) fragment.getPresenter()).loadNews(false);
        ((NewsListPresenter) fragment.getPresenter()).setItems(new ArrayList<>());
        RelativeLayout errorCard = fragment.errorCard;
        if (errorCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorCard");
            throw null;
        }
        // The spinner takes the error card's place.
        errorCard.setVisibility(View.GONE);
        RelativeLayout spinner = fragment.spinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinner");
            throw null;
        }
        // The spinner is made visible last, after the error card has been hidden.
        spinner.setVisibility(View.VISIBLE);
    }
}
