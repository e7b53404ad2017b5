/*
 * Forwards a tap on the region picker's back button to the fragment's RegionListener, and does
 * nothing while no listener has been attached yet.
 */
package app.matches.screen;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final RegionFragment fragment;

    public BackClickListener(RegionFragment regionFragment) {
        this.fragment = regionFragment;
    }

    @Override
    public final void onClick(View view) {
        RegionFragment.RegionListener regionListener = this.fragment.listener;
        if (regionListener != null) {
            regionListener.onBackPressed();
        }
    }
}
