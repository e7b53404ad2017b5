/*
 * Shows the competitions of one area, read from the "AREA" fragment argument, as the view of a
 * CompetitionListPresenter. onAttach stores the context and the AreaSelectionListener, and
 * onCreate reads the area. onCreateView finds the views, and onActivityCreated builds the adapter
 * and hands the presenter its language, country and area uuid. onResume then lets the presenter
 * load or redisplay and tells the listener which area is shown. onPause stops a running load, and
 * adding a favourite shows a toast and records a tracking event.
 */
package h.n.i.b2.d.onboarding.list;

import app.onboarding.list.CompetitionListHost;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sports.events.FavouriteCompetitionEvent;
import app.analytics.tracking.EventTracker;
import app.pages.model.PageId;
import app.matchdetail.nav.ViewMarker;
import app.home.main.BaseAdFragment;
import explore.competition.list.ExploreCompetitionView;
import app.datetime.AppUtils;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Shows a list of {@link CompetitionContent} for given {@link AreaContent}
 */

public class CompetitionListFragment extends BaseAdFragment<ExploreCompetitionView, CompetitionListPresenter> implements ExploreCompetitionView, CompetitionListHost {

    public RecyclerView recyclerView;
    public RelativeLayout spinner;
    public RelativeLayout errorView;
    /**
     * Replaced in onCreate when arguments exist; getParcelable returns null if "AREA" is missing,
     * which is why later code still checks area for null.
     */
    public AreaContent area = AreaContent.EMPTY;
    /**
     * Created in onActivityCreated; showItems and showLoading need it to exist first.
     */
    public CompetitionAdapterBuilder adapter;
    /**
     * Set in onAttach and used for toasts and the layout manager.
     */
    public Context context;
    /**
     * Used only by showCompetitionAdded to record favourite events.
     */
    public EventTracker favoriteManager;
    public AreaSelectionListener listener;

    @Override
    public void showItems(Object o) {
        // Unchecked cast; the presenter passes the List<ViewMarker> built by toRows.
        adapter.setDisplayableItems((List<ViewMarker>) o);
    }

    @Override
    public void showLoading() {
        // Only redraws the adapter; spinner visibility is set by hideLoading and
        // ReloadClickListener.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCompetitionRemovedMessage() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.competition_removed));
    }

    @Override
    public void showMaxFavoritesMessage() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.max_favorite_competitions));
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void showCompetitionAdded(String competitionName, String competitionId, String competitionUuid, String language, String contentName, String id) {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.competition_added));
        // The event is tagged with PageId.ONBOARDING so tracking can tell this screen apart.
        final FavouriteCompetitionEvent event = new FavouriteCompetitionEvent(competitionName, competitionId, competitionUuid, PageId.ONBOARDING, contentName, language, id);
        favoriteManager.trackFavouriteCompetition(event);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without an activity or an area the view is left unconfigured and the presenter gets no
        // language, country or area id.
        if (getActivity() == null || area == null) return;

        // The error view starts hidden, and clicking it starts a new load through
        // ReloadClickListener.
        errorView.setVisibility(View.GONE);
        errorView.setOnClickListener(new ReloadClickListener(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter takes the area so its competition delegate can bind rows to it.
        adapter = new CompetitionAdapterBuilder(this, area);
        recyclerView.setAdapter(adapter);

        // These fields must be set before onResume calls presenter.resume(), because
        // loadCompetitions copies them into the data loader; onActivityCreated runs earlier in the
        // lifecycle.
        CompetitionListPresenter listPresenter = presenter;
        String areaId = area.uuid;
        listPresenter.language = listPresenter.translator.getLanguage();
        listPresenter.countryCode = listPresenter.translator.getCountry2();
        listPresenter.areaId = areaId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // The host activity must implement AreaSelectionListener; otherwise the cast fails and
            // is rethrown with the context named.
            listener = (AreaSelectionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnTutorialCompetitionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getParcelable can return null here, and that null then replaces the EMPTY default.
            area = (AreaContent) getArguments().getParcelable("AREA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_tutorial_competition_list, container, false);

        recyclerView = (RecyclerView) fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_tutorial_competitions_recyclerview);
        spinner = (RelativeLayout) fragmentView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_tutorial_competition_list_spinner);
        errorView = (RelativeLayout) fragmentView.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        final GoalTextView textView = (GoalTextView) fragmentView.findViewById(com.nornera.dependency.ads.R.id.cardview_error_text);

        return fragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes the in-flight load so no result reaches the view while paused.
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        // The listener gets area.id, while the presenter was given area.uuid; both run on every
        // resume.
        if (listener != null && area != null && area.id != null) {
            listener.onAreaSelected(area.id);
        }
    }

    @Override
    public void showError(Throwable error) {
        // Errors are only logged here; ErrorConsumer handles the visible error state separately.
        errorLogger.onError(error);
    }


    /**
     * Implemented by the host activity, as checked in onAttach.
     */
    public interface AreaSelectionListener {
        void onAreaSelected(String areaId);
    }
}
