package app.videos.tabs;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final VideosTabsFragment presenter;

    public RetryClickListener(VideosTabsFragment videoTabsFragment) {
        this.presenter = videoTabsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Restarts the load of the tab now shown, so this listener holds no retry state of its
        // own.
        this.presenter.onLoadStarted();
    }
}
