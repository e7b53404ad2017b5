/*
 * Back button click handler: forwards the tap to the fragment's OnExploreListener, read at click
 * time, and does nothing when no listener is attached.
 */
package app.explore.detail.ui;

import android.view.View;

public final class BackClickListener implements android.view.View.OnClickListener
{
    public final ExploreDetailFragment fragment;

    @Override
    public final void onClick(View view)
    {
        ExploreDetailFragment.OnExploreListener listener = fragment.listener;
        if (listener != null)
        {
            listener.onBackPressed();
            return;
        } else
        {
            return;
        }
    }

    public BackClickListener(ExploreDetailFragment explorefragment)
    {
        fragment = explorefragment;
    }
}
