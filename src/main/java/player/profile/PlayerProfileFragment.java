/*
 * Player profile screen with an ad banner. Rows from the presenter reach PlayerProfileAdapter
 * through a pending task that first puts banner rows in front of them. When the fragment becomes
 * visible it is logged as a football player profile page.
 */
package player.profile;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.player.logging.PlayerEventListener;

import java.util.List;

public class PlayerProfileFragment extends BaseAdsFragment<PlayerProfileView, PlayerProfilePresenter> implements PlayerProfileView {
    public PlayerUtilsHolder delegates;
    public PlayerProfileAdapter adapter;
    public PlayerEventListener playerEventListener;

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_playerprofile";
    }

    @Override
    public String onRefresh() {
        return "Player Player Profile";
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public void showRows(List<ViewMarker> list) {
        // Rows are not shown at once; ProfileBannersCallback runs later, adds the banners in front
        // and hands the list to the adapter.
        setPendingTask(new ProfileBannersCallback(this, list));
    }

    @Override
    public void onFragmentVisible() {
        this.playerEventListener.onPlayerProfile(new CommonPageContent(this.playerContent.id, this.playerContent.uuid, this.playerContent.name, "Football"));
    }

    @Override
    public void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter exists only after this point, and the showRows callbacks rely on it.
        if (getActivity() != null) {
            this.adapter = new PlayerProfileAdapter(this.delegates.getPlayerUtils());
            this.recyclerView.setAdapter(this.adapter);
        }
    }
}
