/*
 * Deferred task that puts ad banner rows in front of the player profile rows and shows the result.
 */
package player.profile;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class ProfileBannersCallback implements RetryListener {
    public final PlayerProfileFragment fragment;
    public final List rows;

    public ProfileBannersCallback(PlayerProfileFragment playerProfileFragment, List list) {
        this.fragment = playerProfileFragment;
        this.rows = list;
    }

    @Override
    public final void onRetry() {
        PlayerProfileFragment playerProfileFragment = this.fragment;
        List list = this.rows;
        // addAll at index 0 changes the list given to showRows in place, and that same list then
        // becomes the adapter's items.
        list.addAll(0, playerProfileFragment.buildAdsBannerRows("livescores_paper_playerprofile", true, playerProfileFragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        PlayerProfileAdapter adapter = playerProfileFragment.adapter;
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }
}
