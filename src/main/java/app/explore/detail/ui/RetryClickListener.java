/*
 * Error card tap handler: restarts loadContent, hides the card and shows the spinner until
 * ContentsConsumer or ErrorConsumer hides it again.
 */
package app.explore.detail.ui;

import android.view.View;

public final class RetryClickListener implements android.view.View.OnClickListener
{
    public final ExploreDetailFragment fragment;

    @Override
    public final void onClick(View view)
    {
        fragment.presenter.loadContent();
        fragment.errorLayout.setVisibility(View.GONE);
        fragment.spinnerLayout.setVisibility(View.VISIBLE);
    }

    public RetryClickListener(ExploreDetailFragment explorefragment)
    {
        fragment = explorefragment;
    }
}
