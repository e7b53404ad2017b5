/*
 * Shows the match region picker: a vertical list of regions, a loading spinner, an error card that
 * retries on tap, and a back button. onAttach requires the host context to implement
 * RegionListener and stores both the listener and the context. onCreateView inflates the layout
 * and builds a RegionAdapter with this fragment as its RegionParent. onActivityCreated then wires
 * the back and retry clicks onto views found in onCreateView, so it relies on that lifecycle
 * order. onDataRefresh logs the country picker for the sport currently in use.
 */
package app.matches.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.analytics.match.MatchLogger;
import app.analytics.tracking.EventTracker;
import app.home.main.BaseAdFragment;
import app.inject.RetainedSportFilter;
import app.pages.model.SportType;
import app.helpers.StringHelpers;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class RegionFragment extends BaseAdFragment<RegionView, MatchesPresenter> implements RegionView, RegionParent {
    public RegionAdapter adapter;
    public GoalTextView backButton;
    public Context context;
    public RelativeLayout errorCard;
    /**
     * Null until onAttach, which is why BackClickListener checks it before use.
     */
    public RegionListener listener;
    public EventTracker eventTracker;
    public MatchLogger sportSwitcher;
    public RecyclerView regionRecycler;
    public RelativeLayout spinner;

    public interface RegionListener {
        void onBackPressed();

        void onRegionSelected(AreaContent areaContent, FragmentManager fragmentManager);
    }

    @Override
    public void showItems(Object obj) {
        // The presenter's items arrive untyped, so they are cast to a List before being handed to
        // the adapter.
        this.adapter.setDisplayableItems((List) obj);
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        this.presenter.resume();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    public void refresh() {
        // Redraws every row without changing the item list.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataRefresh() {
        // Stays NONE for any sport whose ordinal is neither 0 nor 1, so an ordinal of 2 logs NONE.
        SportType sportType = SportType.NONE;
        MatchesPresenter matchesPresenter = this.presenter;
        // ensureAllowedSport first maps the global app sport onto a sport the filter allows, and
        // the ordinal of that result selects the logged type.
        RetainedSportFilter sportFilter = matchesPresenter.getSportFilterProvider();
        app.sports.SportType appSport = matchesPresenter.getDataManager().getGlobalAppSport();
        // Ordinal 0 is football, 1 is basketball
        int ordinal = sportFilter.ensureAllowedSport(appSport).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                sportType = SportType.BASKETBALL;
            }
        } else {
            sportType = SportType.FOOTBALL;
        }
        this.sportSwitcher.trackCountryPicker(sportType);
    }

    @Override
    public void hideError() {
        this.errorCard.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        this.spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.spinner.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Views are wired only while the fragment is attached to an activity; otherwise the card
        // keeps its layout visibility and neither button gets a listener.
        if (getActivity() != null) {
            // The error card starts hidden, and RetryClickListener hides it again after a retry.
            this.errorCard.setVisibility(View.GONE);
            this.backButton.setOnClickListener(new BackClickListener(this));
            this.errorCard.setOnClickListener(new RetryClickListener(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must be a RegionListener; any other host fails fast with a
            // ClassCastException when the fragment is attached.
            this.listener = (RegionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(StringHelpers.appendContextString(context, new StringBuilder(), " must implement OnExploreListener"));
        }
        // Stored for onCreateView, which runs after onAttach and builds the LinearLayoutManager
        // with this context.
        this.context = context;
        if (getActivity() != null) {
            getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_match_region, viewGroup, false);
        this.regionRecycler = (RecyclerView) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_region_recyclerview);
        this.spinner = (RelativeLayout) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_region_spinner);
        this.errorCard = (RelativeLayout) inflate.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        this.backButton = (GoalTextView) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_match_region_back);
        GoalTextView goalTextView = (GoalTextView) inflate.findViewById(com.nornera.dependency.ads.R.id.cardview_error_text);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.regionRecycler.setLayoutManager(linearLayoutManager);
        this.regionRecycler.setItemAnimator(new DefaultItemAnimator());
        // This fragment is the RegionParent that the adapter hands to its region delegate.
        this.adapter = new RegionAdapter(this);
        this.regionRecycler.setAdapter(this.adapter);
        return inflate;
    }
}
