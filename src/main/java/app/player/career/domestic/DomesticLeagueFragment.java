/*
 * Domestic league tab of a player screen, built on the shared ads fragment. When the activity
 * exists, it builds a DomesticLeagueAdapter from itself as listener, a team click forwarder, a
 * DomesticFragmentHolder and the title delegate of presenterFactory. Loaded rows come in through
 * showDomesticItems and are wrapped in a DomesticDataLoadedCallback given to setPendingTask.
 * Becoming visible reports a domestic league page view for the player.
 */
package app.player.career.domestic;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.FootballTeamListener;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.player.logging.PlayerEventListener;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

import kotlin.jvm.internal.Intrinsics;
import navigation.holder.FragmentFactoryHolder;
import navigation.team.TeamFragmentNavigator;

import java.util.List;
import java.util.Objects;

public class DomesticLeagueFragment extends BaseAdsFragment<DomesticLeagueView, DomesticLeaguePresenter> implements DomesticLeagueView, DomesticLeagueListener {
    public PlayerEventListener analytics;
    public DomesticLeagueAdapter adapter;
    /**
     * Navigator that DomesticTeamClickForwarder uses to open a team page, with the parent fragment
     * as host.
     */
    public TeamFragmentNavigator dependencies;
    public FragmentFactoryHolder imageLoader;
    public FootballTeamListener teamClickListener = new DomesticTeamClickForwarder(this);
    /**
     * Supplies the title delegate adapter. It must be set before onActivityCreated, where a null
     * value makes requireNonNull throw.
     */
    public DomesticTitleHolder presenterFactory;
    public DomesticFragmentHolder competitionClickListener = new DomesticFragmentHolder(this);

    @Override
    public void onFragmentVisible() {
        PlayerContent playerContent = this.playerContent;
        this.analytics.onDomesticLeague(new CommonPageContent(playerContent.id, playerContent.name, playerContent.uuid, "Football"));
    }

    @Override
    public void refreshItems() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showDomesticItems(List<ViewMarker> list) {
        setPendingTask(new DomesticDataLoadedCallback(this, list));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getActivity() != null) {
            DomesticTitleHolder domesticTitleHolder = this.presenterFactory;
            Objects.requireNonNull(domesticTitleHolder);
            // This can never be null, and both listeners are assigned where they are declared, so
            // these checks fail only if a field was later reset to null.
            Intrinsics.checkNotNullParameter(this, "domesticLeagueListener");
            Intrinsics.checkNotNullParameter(this.teamClickListener, "teamClickListener");
            Intrinsics.checkNotNullParameter(this.competitionClickListener, "competitionClickListener");
            this.adapter = new DomesticLeagueAdapter(this, this.teamClickListener, this.competitionClickListener, domesticTitleHolder.getPlayerTitleDelegateAdapter());
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public String isVisibleToUser() {
        // The same ad page key that DomesticDataLoadedCallback uses for its banner rows.
        return "livescores_paper_domesticleague";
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
        return "Player Domestic League";
    }
}
