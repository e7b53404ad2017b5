/*
 * Retries loading one linked entity's news after an error, using the uid and link type captured
 * when the listener was built. On click it asks the fragment to reload that entity, then hides the
 * error card and shows the spinner.
 */
package app.feed.reload;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

import news.model.LinkType;

public final class ReloadClickListener implements View.OnClickListener {
    public final LatestNewsFragment owner;
    public final String uid;
    /**
     * The uid and type are fixed for each listener, so every click reloads the same target.
     */
    public final LinkType type;

    public ReloadClickListener(final LatestNewsFragment owner,
                               final String uid,
                               final LinkType type) {
        this.owner = owner;
        this.uid = uid;
        this.type = type;
    }

    @Override
    public final void onClick(final View view) {
        LatestNewsFragment fragment = owner;
        String uid = this.uid;
        LinkType type = this.type;
        LatestNewsFragment.Companion instance = LatestNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(uid, "$uid");
        Intrinsics.checkNotNullParameter(type, "$type");
        // The reload is requested before any view changes, so a missing errorCard or spinner
        // throws only after the reload request has been made.
        fragment.reloadNews(uid, type);
        RelativeLayout errorCard = fragment.errorCard;
        if (errorCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorCard");
            throw null;
        }
        // The spinner replaces the error card. A missing
        // view throws instead of being skipped.
        errorCard.setVisibility(View.GONE);
        RelativeLayout spinner = fragment.spinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinner");
            throw null;
        }
        spinner.setVisibility(View.VISIBLE);
    }
}
