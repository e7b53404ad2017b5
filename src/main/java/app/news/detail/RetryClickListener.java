/*
 * Retry button handler for the detail screen: it restarts content loading through the presenter,
 * then hides the error card and shows the spinner.
 */
package app.news.detail;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {

    public final NewsDetailFragment fragment;

    @Override
    public final void onClick(View view) {

        NewsDetailFragment fragment2 = this.fragment;
        int i = NewsDetailFragment.DEFAULT_ARTICLE_POSITION;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        ((NewsDetailPresenter) fragment2.getPresenter()).loadContent();
        // The view swap happens after loadContent is called; if errorCard or spinner was never
        // assigned, Kotlin's uninitialized-property exception is thrown, naming that field.
        RelativeLayout relativeLayout = fragment2.errorCard;
        if (relativeLayout != null) {
            // Hide the error card, show the spinner while
            // loading.
            relativeLayout.setVisibility(View.GONE);
            RelativeLayout relativeLayout2 = fragment2.spinner;
            if (relativeLayout2 != null) {
                relativeLayout2.setVisibility(View.VISIBLE);
            } else {
                // The helper always throws, so the throw null after it never runs, and the spinner
                // stays in its earlier state while the error card is already hidden.
                Intrinsics.throwUninitializedPropertyAccessException("spinner");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("errorCard");
            throw null;
        }
    }

    public RetryClickListener(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }
}
