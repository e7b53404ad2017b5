/*
 * Lists football or basketball teams or competitions for browsing, chosen by the "search"
 * argument, and reports taps back to its host activity. newInstance stores the search type,
 * onCreate reads it and onCreateView finds the views. onActivityCreated then turns the type into a
 * title and a mode 0 to 3 that sets the presenter's sport flags. The presenter fills the
 * AreaAdapter through showItems and setSectionIndex and then calls showLoading, which actually
 * puts the adapter on the list. The host must implement OnExploreListener; row selections and back
 * taps go through it.
 */
package app.explore.detail.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.views.widget.IndexableListview;

import app.ads.placement2.AdPlacement;
import app.analytics.explore.ExploreLogger;
import app.datetime.LocaleUtils;
import app.explore.content.AreaWrapper;
import app.helpers.StringHelpers;
import app.home.main.BaseAdFragment;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class ExploreDetailFragment extends BaseAdFragment<ExploreView, ExplorePresenter> implements ExploreView, AdapterView.OnItemClickListener {
    public AreaAdapter adapter;
    public GoalTextView backButton;
    public Context context;
    public RelativeLayout errorLayout;
    public IndexableListview listView;
    /**
     * The host activity, cast in onAttach; BackClickListener and onItemClick both go through it.
     */
    public OnExploreListener listener;
    /**
     * 0 football teams, 1 basketball teams, 2 football competitions, 3 basketball competitions;
     * passed to the listener with each selection, and left at 0 for an unrecognised search type.
     */
    public int mode;
    public View rootView;
    public String searchType;
    public RelativeLayout spinnerLayout;
    public GoalTextView titleView;

    public static ExploreDetailFragment newInstance(String str) {
        ExploreDetailFragment exploreDetailFragment = new ExploreDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search", str);
        exploreDetailFragment.setArguments(bundle);
        return exploreDetailFragment;
    }

    /**
     * The list is redrawn by showLoading; there is nothing else to reveal.
     */
    @Override
    public void showContent() {
    }

    @Override
    public void showItems(Object obj) {
        // Swaps the list reference only; the list view sees it once showLoading sets the adapter
        // again.
        this.adapter.items = (List) obj;
    }

    @Override
    public void setSectionIndex(String str) {
        this.adapter.sectionLetters = str;
    }

    public ExploreLogger tracker;

    @Override
    public AdPlacement isMatchTab() {
        // Ads on this screen use the search placement.
        return AdPlacement.SEARCH;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Disposes any running load subscription through the presenter.
        this.presenter.pause();
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        // presenter.resume sets the adapter again if data already arrived, otherwise it starts
        // loadContent.
        this.presenter.resume();
    }

    @Override
    public void showLoading() {
        // Setting the adapter again makes the list read the current items and section letters,
        // which is how new data gets shown.
        this.listView.setAdapter(this.adapter);
    }

    @Override
    public void onDataRefresh() {
        // Reports the current sport to the explore analytics tracker.
        this.tracker.trackExploreArea(this.presenter.getSport());
    }

    @Override
    public void hideError() {
        this.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        this.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.spinnerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getActivity() != null) {
            // The back glyph is mirrored for right-to-left locales.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                this.backButton.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_android_back_ar_24));
            } else {
                this.backButton.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_android_back_24));
            }
            this.errorLayout.setVisibility(View.GONE);
            String str = this.searchType;
            // Sets the title only; an unknown type leaves the title unchanged.
            switch (str) {
                case "basket_teams":
                    this.titleView.setText(this.context.getResources().getString(com.nornera.dependency.ads.R.string.explore_teams));
                    break;
                case "addFootTeams":
                    this.titleView.setText(this.context.getResources().getString(com.nornera.dependency.ads.R.string.add_teams));
                    break;
                case "foot_competitions":
                    this.titleView.setText(this.context.getResources().getString(com.nornera.dependency.ads.R.string.explore_competitions));
                    break;
                case "addFootCompetitions":
                    this.titleView.setText(this.context.getResources().getString(com.nornera.dependency.ads.R.string.add_competitions));
                    break;
                case "addBasketCompetitions":
                    this.titleView.setText(this.context.getResources().getString(com.nornera.dependency.ads.R.string.add_competitions));
                    break;
                case "basket_competitions":
                    this.titleView.setText(this.context.getResources().getString(com.nornera.dependency.ads.R.string.explore_competitions));
                    break;
                case "foot_teams":
                    this.titleView.setText(this.context.getResources().getString(com.nornera.dependency.ads.R.string.explore_teams));
                    break;
                case "addBasketTeams":
                    this.titleView.setText(this.context.getResources().getString(com.nornera.dependency.ads.R.string.add_teams));
                    break;
                default:
                    break;
            }
            // The eight search types collapse to four modes; each add variant shares the mode of
            // its explore counterpart.
            if (this.searchType.equals("foot_teams") || this.searchType.equals("addFootTeams")) {
                this.mode = 0;
            } else if (this.searchType.equals("basket_teams") || this.searchType.equals("addBasketTeams")) {
                this.mode = 1;
            } else if (this.searchType.equals("foot_competitions") || this.searchType.equals("addFootCompetitions")) {
                this.mode = 2;
            } else if (this.searchType.equals("basket_competitions") || this.searchType.equals("addBasketCompetitions")) {
                this.mode = 3;
            }
            this.backButton.setOnClickListener(new BackClickListener(this));
            this.errorLayout.setOnClickListener(new RetryClickListener(this));
            // The adapter exists only from here on, and showItems and setSectionIndex write into
            // it.
            this.adapter = new AreaAdapter(this.context);
            this.listView.setFastScrollEnabled(true);
            this.listView.setOnItemClickListener(this);
            this.titleView.setOnClickListener(new ScrollToTopClickListener(this));
            int i = this.mode;
            // The first flag is true for competitions (modes 2 and 3) and the second for
            // basketball (modes 1 and 3); e.g. mode 3 gives (true, true).
            if (i == 2) {
                this.presenter.setSportFlags(true, false);
            } else if (i == 3) {
                this.presenter.setSportFlags(true, true);
            } else if (i == 0) {
                this.presenter.setSportFlags(false, false);
            } else if (i == 1) {
                this.presenter.setSportFlags(false, true);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a ClassCastException that names the context when the host does not
        // implement OnExploreListener.
        try {
            this.listener = (OnExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(StringHelpers.appendContextString(context, new StringBuilder(), " must implement OnExploreListener"));
        }
        // Kept for string lookups and for building the adapter.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // Read here, before onActivityCreated, which uses it for the title and mode.
            this.searchType = getArguments().getString("search");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_explore_area_list, viewGroup, false);
        this.listView = (IndexableListview) this.rootView.findViewById(R.id.fragment_explore_area_listview);
        this.backButton = (GoalTextView) this.rootView.findViewById(R.id.fragment_explore_area_back);
        this.titleView = (GoalTextView) this.rootView.findViewById(R.id.fragment_explore_area_title);
        this.spinnerLayout = (RelativeLayout) this.rootView.findViewById(R.id.fragment_explore_area_spinner);
        this.errorLayout = (RelativeLayout) this.rootView.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        return this.rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        AreaWrapper areaWrapper = (AreaWrapper) adapterView.getItemAtPosition(i);
        OnExploreListener exploreListener = this.listener;
        // Only rows with content and id 0 to 3 are selectable; empty id 4 rows and rows without
        // content are ignored.
        if (exploreListener != null && areaWrapper.content != null && (areaWrapper.id == 2 || areaWrapper.id == 0 || areaWrapper.id == 1 || areaWrapper.id == 3)) {
            exploreListener.onAreaSelected(this.mode, areaWrapper.content, getFragmentManager());
        }
    }

    @Override
    public void showError(Throwable th) {
        // Only logs the throwable; ErrorConsumer calls showError() separately to reveal the card.
        errorLogger.onError(th);
    }

    public interface OnExploreListener {
        /**
         * Receives the fragment's mode, the tapped area and the fragment manager for the host's
         * next step.
         */
        void onAreaSelected(int mode, AreaContent content, FragmentManager fragmentManager);

        void onBackPressed();
    }
}
