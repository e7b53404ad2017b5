/*
 * Title tap handler that smoothly scrolls the fragment's list back to its first row.
 */
package app.explore.detail.ui;

import android.view.View;

public final class ScrollToTopClickListener implements android.view.View.OnClickListener
{
    public final ExploreDetailFragment fragment;

    @Override
    public final void onClick(View view)
    {
        fragment.listView.smoothScrollToPosition(0);
    }

    public ScrollToTopClickListener(ExploreDetailFragment explorefragment)
    {
        fragment = explorefragment;
    }
}
