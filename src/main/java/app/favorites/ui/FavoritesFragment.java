/*
 * Shows a swipeable list of favourite teams or competitions with a sport picker, as the
 * ContentView that FavoritePresenter drives. onCreate picks the mode from the "type" argument and
 * onAttach requires the host to be a FavoritesListener. onCreateView binds the views, and
 * onActivityCreated wires the spinner, buttons and RecyclerView before telling the presenter which
 * list type to serve. The presenter then pushes state back through showItems, setSportType and the
 * loading and refreshing callbacks, which touch the adapter and views made in those earlier steps.
 */
package app.favorites.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;

import app.sport.favorite.presenter.FavoritePresenter;
import app.datetime.LocaleUtils;
import app.feature.recycler.swipe.SwipeCallback;
import app.inject.RetainedSportFilter;
import app.sports.SportType;
import app.analytics.tracking.EventTracker;
import app.ui.matchlist.ContentView;
import app.home.main.BaseAdFragment;
import app.ads.placement2.AdPlacement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

/**
 * presenter and errorLogger are not declared here; they come from BaseAdFragment, whose ad hooks
 * are overridden below.
 */
public class FavoritesFragment extends BaseAdFragment<ContentView, FavoritePresenter> implements ContentView, FavoritesMarker {


    public RetainedSportFilter sportsSource;

    public EventTracker analytics;

    public static final int INITIAL_INDEX = 0;

    /**
     * onCreate chooses the mode by ordinal, so constant order matters: 0 is TEAM and 1 is
     * COMPETITION, and reordering changes what existing arguments mean.
     */
    public enum FavoritesMode {
        TEAM,
        COMPETITION
    }

    /**
     * Navigation callbacks the host must provide; onAttach casts the attached context to this type
     * and fails if it cannot.
     */
    public interface FavoritesListener {

        void openFootTeamsAdd(FragmentManager manager);
        void openFootballCompetitionsAdd(FragmentManager manager);
        void openBasketTeamsAdd(FragmentManager manager);
        void openBasketCompetitionsAdd(FragmentManager manager);

        void openCompetition(CompetitionContent competitionContent, FragmentManager manager);
        void openTeam(TeamContent teamContent, FragmentManager manager);

        void openBasketCompetition(BasketCompetitionContent competitionContent, FragmentManager manager);
        void onTeamSelected(BasketTeamContent basketTeamContent, FragmentManager manager);

        void onBackPressed();
    }

    /**
     * Created in onActivityCreated and null before it, so showItems and showLoading need that step
     * to have run.
     */
    public FavoritesAdapter adapter;
    public AdapterView.OnItemSelectedListener sportSelectedListener;
    /**
     * Set in onCreate and never null after it, since a missing argument bundle falls back to TEAM.
     */
    public FavoritesMode type;

    public Context context;

    public FavoritesListener listener;

    public GoalTextView backButton;
    public GoalTextView addButton;
    public GoalTextView titleView;
    public RelativeLayout errorCard;
    public GoalTextView dropdownArrow;

    public DynamicWidthSpinner sportSpinner;

    public RecyclerView recyclerView;

    public RelativeLayout spinnerLayout;

    /**
     * A null argument leaves the current items in place, and any non-List object throws
     * ClassCastException at the raw cast; the stored list is the same object passed in.
     */
    @Override
    public void showItems(Object favorites) {
        if (favorites != null) {
            adapter.items = (List) favorites;
        }
    }

    /**
     * The listener is removed around the programmatic selection so that moving to the presenter's
     * index for sport is not passed to sportSelectedListener as a user choice; the same instance
     * is then restored.
     */
    @Override
    public void setSportType(SportType sport) {
        sportSpinner.setOnItemSelectedListener(null);
        sportSpinner.setSelection(this.presenter.indexOfSport(sport), true);
        sportSpinner.setOnItemSelectedListener(this.sportSelectedListener);
    }

    @Override
    public void showError(Throwable error) {
        errorLogger.onError(error);
    }

    /**
     * Always reports the SETTINGS placement for this screen.
     */
    @Override
    public AdPlacement isMatchTab() {
        return AdPlacement.SETTINGS;
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        this.presenter.resume();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        this.presenter.pause();
    }

    /**
     * Only asks the adapter to rebind every row from its current items; no progress view is shown.
     */
    @Override
    public void showLoading() {
        this.adapter.notifyDataSetChanged();
    }

    /**
     * errorCard starts GONE in onActivityCreated; after that only this pair toggles it, with
     * showRefreshing hiding it and hideRefreshing showing it.
     */
    @Override
    public void showRefreshing() {
        errorCard.setVisibility(View.GONE);
    }

    @Override
    public void hideRefreshing() {
        errorCard.setVisibility(View.VISIBLE);
    }

    /**
     * spinnerLayout is the container bound from fragment_favorites_spinner, not the sport spinner.
     */
    @Override
    public void hideLoading() {
        spinnerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing in this class makes the spinner or the arrow visible again.
        sportSpinner.setVisibility(View.GONE);
        dropdownArrow.setVisibility(View.GONE);
        // Labels keep the order of getFallbackSports, so spinner position i shows the i-th
        // fallback sport's label; an empty list gives an empty spinner.
        List<SportType> list = sportsSource.getFallbackSports();
        List<String> labels = new ArrayList();

        for(SportType sport : list)
            labels.add(getContext().getString(sport.getLabelResId()));

        ArrayAdapter<String> sportAdapter = new ArrayAdapter(getContext(), com.nakko.android.voetbalzone.R.layout.spinner_sport, labels);
        sportAdapter.setDropDownViewResource(com.nakko.android.voetbalzone.R.layout.spinner_sport_dropdown);
        this.sportSpinner.setAdapter(sportAdapter);
        this.sportSelectedListener = new SportSpinnerListener(this);
        Spinner spinner = this.sportSpinner;
        FavoritePresenter favoritePresenter = this.presenter;
        // The starting position comes from the presenter's current sport and is set before the
        // listener is attached.
        spinner.setSelection(favoritePresenter.indexOfSport(favoritePresenter.getCurrentSport()));
        this.sportSpinner.setOnItemSelectedListener(this.sportSelectedListener);
        this.dropdownArrow.setOnClickListener(new PerformClickListener(this));
        this.titleView.setVisibility(View.VISIBLE);
        // No default branch is needed, because onCreate always assigns type; each mode sets its
        // own title and add-button handler.
        switch (this.type) {
            case TEAM:
                this.titleView.setText(context.getString(com.nornera.dependency.ads.R.string.favorite_teams));
                this.addButton.setOnClickListener(new SportAddClickListener(this));
                break;
            case COMPETITION:
                this.titleView.setText(context.getString(com.nornera.dependency.ads.R.string.favorite_competitions));
                this.addButton.setOnClickListener(new SportMoreClickListener(this));
        }

        // A right-to-left default locale gets the mirrored back glyph string.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            this.backButton.setText(context.getString(com.nornera.dependency.ads.R.string.ico_android_back_ar_24));
        } else {
            this.backButton.setText(context.getString(com.nornera.dependency.ads.R.string.ico_android_back_24));
        }

        this.errorCard.setVisibility(View.GONE);
        this.backButton.setOnClickListener(new BackPressedClickListener(this));

        this.errorCard.setOnClickListener(new EmptyViewClickListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        this.recyclerView.setItemAnimator(itemAnimator);
        this.adapter = new FavoritesAdapter(this.context, this);
        this.recyclerView.setAdapter(this.adapter);

        // Row swipe gestures go through SwipeCallback, built around the same adapter instance set
        // on the RecyclerView.
        SwipeCallback callback = new SwipeCallback(this.adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(this.recyclerView);
        // The presenter learns the list type last, after the adapter and views it updates exist.
        switch (type) {
            case TEAM:
                presenter.setType(FavoritePresenter.FavoriteType.TEAM);
                break;
            case COMPETITION:
                presenter.setType(FavoritePresenter.FavoriteType.COMPETITION);
                break;
        }
    }

    /**
     * Fails with a ClassCastException naming the context when the host is not a FavoritesListener;
     * context is stored only after that check passes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            this.listener = (FavoritesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnFavoritesListener");
        }

        this.context = context;

        if (this.getActivity() != null) {
            this.getActivity();
        }
    }

    /**
     * The int under "type" is used as an ordinal: 0 gives TEAM, 1 gives COMPETITION, and a bundle
     * without the key reads 0 and so gives TEAM. Any other value throws
     * ArrayIndexOutOfBoundsException, and no bundle at all also means TEAM.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.type = FavoritesMode.values()[this.getArguments().getInt("type")];
        } else {
            this.type = FavoritesMode.TEAM;
        }

    }

    /**
     * Inflates without attaching to container, since the fragment manager adds the returned view,
     * and binds every view field used later; the error card and its text come from the other R
     * class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_favorites, container, false);
        this.titleView = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_favorites_title);
        this.addButton = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_favorites_add);
        this.backButton = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_favorites_back);
        this.dropdownArrow = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_favorites_dropdown_arrow);
        RelativeLayout sportSelector = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_favorites_sport_selector);
        this.sportSpinner = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_favorites_spinner_sport);
        this.recyclerView = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_favorites_recyclerview);
        this.spinnerLayout = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_favorites_spinner);
        this.errorCard = view.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        GoalTextView titleErr = view.findViewById(com.nornera.dependency.ads.R.id.cardview_error_text);

        return view;
    }
}
