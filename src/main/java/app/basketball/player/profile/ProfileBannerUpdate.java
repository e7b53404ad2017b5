/*
 * Runs the deferred update for the player profile list. onRetry puts ad banner rows for the
 * profile slot in front of the given items, installs that list as the adapter's items and redraws
 * it.
 */
package app.basketball.player.profile;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class ProfileBannerUpdate implements RetryListener {
    public final PlayerProfileFragment fragment;
    public final List items;

    @Override
    public final void onRetry() {
        PlayerProfileFragment fragment = this.fragment;
        List items = this.items;
        // Inserting at index 0 changes the caller's list, so banners sit above the content: for
        // example, [card] with one banner row becomes [banner, card].
        items.addAll(0, fragment.buildAdsBannerRows("livescores_paper_playerprofile", true, fragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        BasketPlayerAdapter adapter = fragment.profileAdapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    public ProfileBannerUpdate(PlayerProfileFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }
}
