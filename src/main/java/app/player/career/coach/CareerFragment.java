/*
 * Career tab of a player screen, built on the shared ads fragment. Once the activity exists, it
 * builds the adapter from the title delegate of its injected holder and a team click forwarder.
 * Loaded rows arrive through showCareerItems. They are wrapped in a CareerDataLoadedCallback and
 * handed to setPendingTask, and that callback puts banner rows in front and swaps the adapter's
 * items. When the fragment becomes visible, it reports a career page view with the player's id,
 * name and uuid.
 */
package app.player.career.coach;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.FootballTeamListener;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.player.logging.PlayerEventListener;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

import kotlin.jvm.internal.Intrinsics;
import navigation.team.TeamFragmentNavigator;

import java.util.List;
import java.util.Objects;

public class CareerFragment extends BaseAdsFragment<CareerView, CareerPresenter> implements CareerView {
    public PlayerEventListener analytics;
    public CoachCareerAdapter adapter;
    public CoachCareerTitleHolder dependencies;
    /**
     * Created with the fragment, so the adapter built in onActivityCreated can send row taps on to
     * teamNavigator.
     */
    public FootballTeamListener teamClickListener = new CareerTeamClickForwarder(this);
    public TeamFragmentNavigator teamNavigator;

    @Override
    public void onFragmentVisible() {
        PlayerContent playerContent = this.playerContent;
        this.analytics.onCareer(new CommonPageContent(playerContent.id, playerContent.name, playerContent.uuid, "Football"));
    }

    @Override
    public void refreshItems() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showCareerItems(List<ViewMarker> list) {
        setPendingTask(new CareerDataLoadedCallback(this, list));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter is only created while an activity is attached; refreshItems and the pending
        // callback use this.adapter directly.
        if (getActivity() != null) {
            CoachCareerTitleHolder titleHolder = this.dependencies;
            FootballTeamListener listener = this.teamClickListener;
            Objects.requireNonNull(titleHolder);
            Intrinsics.checkNotNullParameter(listener, "teamClickListener");
            this.adapter = new CoachCareerAdapter(titleHolder.getPlayerTitleDelegateAdapter(), listener);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public String isVisibleToUser() {
        // The same ad page key that CareerDataLoadedCallback passes to buildAdsBannerRows.
        return "livescores_paper_careeroverview";
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public String onRefresh() {
        return "Player Career Overview";
    }
}
