package app.videos.tabs;

import android.view.View;

public final class HideViewClickListener implements View.OnClickListener {
    public final VideosTabsFragment presenter;

    public HideViewClickListener(VideosTabsFragment videoTabsFragment) {
        this.presenter = videoTabsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The error card is hidden and takes no layout space.
        this.presenter.errorCardView.setVisibility(View.GONE);
    }
}
