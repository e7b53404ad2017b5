/*
 * Shows a basketball player's profile as a list. onContent turns loaded page content into a single
 * profile card and passes it to the attached view through the presenter. setItems defers a
 * ProfileBannerUpdate, which adds ad banner rows and fills the adapter, and refresh redraws it.
 * The adapter is built in onActivityCreated, so list updates depend on that step having run.
 */
package app.basketball.player.profile;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerProfileContent;
import com.evtedor.livescores.presentation.ui.basketball.player.profile.row.BasketPlayerProfileCard;

import app.pages.model.CommonPageContent;
import app.player.logging.PlayerEventListener;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.basket.player.ContentReceiver;

import java.util.ArrayList;
import java.util.List;

public class PlayerProfileFragment extends BaseAdsFragment<ProfileView, PlayerProfilePresenter> implements ProfileView, ContentReceiver {

    public BasketPlayerAdapter profileAdapter;

    public BasketPlayerUtilsHolder args;

    public PlayerEventListener eventLogger2;

    @Override
    public void setItems(List<ViewMarker> items) {
        // The adapter is not changed here; the ProfileBannerUpdate handed to setPendingTask puts
        // banners ahead of these items and assigns them to profileAdapter.
        setPendingTask(new ProfileBannerUpdate(this, items));
    }

    @Override
    public void onFragmentVisible() {
        BasketPlayerContent player = basketPlayerContent;
        // Logs the profile view with the current player's id and name, an empty first value and
        // the sport label Basketball.
        eventLogger2.onPlayerProfile(new CommonPageContent("", player.id, player.name, "Basketball"));
    }

    @Override
    public void refresh() {
        profileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onContent(Object content) {
        BasketPlayerPageContent pageContent = (BasketPlayerPageContent) content;
        // Content that arrives while the fragment is not added, or that has no profile, is dropped
        // and the list stays as it is.
        if (isAdded() && pageContent != null) {
            BasketPlayerProfileContent profile = pageContent.profile;
            if (profile != null) {
                PlayerProfilePresenter presenter = this.presenter;
                ArrayList<ViewMarker> items = new ArrayList<>();
                items.add(new BasketPlayerProfileCard(profile));
                // setItems and refresh run only while the presenter has a view, so a detached
                // presenter discards the card.
                if (presenter.isViewAttached()) {
                    presenter.view.setItems(items);
                    presenter.view.refresh();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity no adapter is created, which leaves profileAdapter null for refresh
        // and ProfileBannerUpdate.
        if (getActivity() != null) {
            profileAdapter = new BasketPlayerAdapter(args.getPlayerUtils());
            recyclerView.setAdapter(profileAdapter);
        }
    }

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_playerprofile";
    }

    @Override
    public String onRefresh() {
        return "Player Player Profile";
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }
}
