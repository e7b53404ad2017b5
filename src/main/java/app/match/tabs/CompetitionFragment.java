/*
 * Shows one basketball competition: a header with name, flag, back, favourite and notification
 * icons, a season spinner, and a tab pager with a tables page and a matches page when the loaded
 * content has them. The presenter, MatchesRefresher, polls for content, and its consumers call
 * setSeasons, showItems and updateChildFragments on this view. onCreate reads the arguments.
 * onActivityCreated fills the header and hands language, country and competition id to the
 * presenter. showItems builds the pages once, and builds them again only after a season change
 * clears contentLoaded. Right-to-left locales reverse the page order and mirror the back icon.
 */
package app.match.tabs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.nornera.dependency.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;

import app.helpers.StringHelpers;
import h.n.navigation.NavigationExtensionsKt;
import ui.overlay.FragmentDisplay;
import app.home.main.BaseAdFragment;
import app.match.tabs.matches.CompetitionMatchesFragment;
import app.match.tabs.table.TablesFragment;
import competition.matches.paper.PaperMatchesFragment;
import app.competition.paper.FragmentPagerList;
import app.di.component.StringTransformer;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import app.analytics.tracking.EventTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;
import com.bumptech.glide.Glide;

public class CompetitionFragment extends BaseAdFragment<CompetitionView, MatchesRefresher> implements CompetitionView, FragmentDisplay {

    public Activity activity;
    public TabLayout tabs;
    /**
     * False until showItems has built the pages; a season selection sets it back to false so that
     * the next content rebuilds them.
     */
    public boolean contentLoaded = false;
    public ViewPager pager;
    public GoalTextView dropdownArrow;
    public Context context;
    public GoalTextView competitionName;
    public ImageView leftFilter;
    public ImageView rightFilter;
    public GoalTextView backButton;
    public GoalTextView favouriteStar;
    public GoalTextView notificationBell;
    public BasketCompetitionContent competition;
    /**
     * Tracker that FavouriteClickListener sends favourite events through before toggling the star.
     */
    public EventTracker favourites;

    public ImageView flagImage;
    public RelativeLayout loadingPanel;
    public RelativeLayout errorCard;
    /**
     * Transforms the competition name before it is written to the header, both here and in
     * CompetitionHeaderUpdater.
     */
    public StringTransformer localizer;
    /**
     * Name of the season last picked in the spinner; null until the user picks one.
     */
    public String selectedSeason;
    /**
     * Built once by setSeasons from the first non-null season list.
     */
    public SeasonAdapter seasonAdapter;
    public CompetitionListener listener;
    /**
     * Tab named by the deepLinkingTab argument; showItems recognises "tables" and "matches", and
     * any other text selects the first tab.
     */
    public String deepLinkTab;
    public DynamicWidthSpinner seasonSpinner;
    /**
     * Lets the deep-link tab be applied on the first showItems call made while deepLinkTab is set,
     * and not after that.
     */
    public boolean pendingTabSelection = true;
    /**
     * Child pages in display order; showItems refills this list before the tab setup task runs.
     */
    public ArrayList<Fragment> pages = new ArrayList<>();


    /**
     * Called with each content result from ContentConsumer and does nothing while the fragment is
     * not added. It builds the header and pages from the first usable content, or the first after
     * a season change, then applies any pending deep-link tab.
     */
    @Override
    public void showItems(Object data) {
        if (isAdded()) {

            BasketCompetitionPageContent content = (BasketCompetitionPageContent) data;

            // Content without a competition leaves contentLoaded false, so a later result can
            // still build the pages.
            if (!contentLoaded) {
                if (content != null && content.competition != null) {
                    competition = content.competition;
                    if (activity != null && !activity.isFinishing()) {

                        // The header update is posted to the activity's UI thread and reads the
                        // fragment's views there.
                        activity.runOnUiThread(new CompetitionHeaderUpdater(this, this.competition));
                    }
                    // Asks the presenter for the favourite state, so that the star ends up filled
                    // or outlined.
                    this.presenter.refreshFavourite();

                    // The adapter is built over the pages list before that list is cleared and
                    // refilled below; TabSetupTask receives it only after the list is complete.
                    final FragmentPagerList adapter = new FragmentPagerList(getActivity(), getChildFragmentManager(), this.pages);

                    ArrayList<Fragment> pages = this.pages;
                    if (pages != null) {
                        pages.clear();
                    }
                    if (content.competition != null) {
                        // A page is added only for the sections the content has: with tables and
                        // matches the order is tables, matches; with only one of them, that single
                        // page; with neither, no page.
                        if (AppUtils.isNotEmpty(content.tables)) {
                            Fragment tablesFragment = new TablesFragment();
                            Bundle args = new Bundle();
                            args.putParcelable("basket_competition", this.competition);
                            tablesFragment.setArguments(args);
                            this.pages.add(tablesFragment);
                        }
                        if (AppUtils.isNotEmpty(content.matches)) {
                            Fragment matchesFragment = new CompetitionMatchesFragment();
                            Bundle args = new Bundle();
                            args.putParcelable("basket_competition", this.competition);
                            matchesFragment.setArguments(args);
                            this.pages.add(matchesFragment);
                        }
                    }

                    // In right-to-left locales the list is reversed, so with two pages matches
                    // sits at index 0 and tables at index 1.
                    if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                        Collections.reverse(this.pages);
                    }

                    if (!activity.isFinishing()) {
                        activity.runOnUiThread(new TabSetupTask(this, adapter));
                    }
                    // The spinner's arrow, hidden in onActivityCreated, appears once the pages
                    // exist.
                    dropdownArrow.setVisibility(View.VISIBLE);
                    contentLoaded = true;
                }
            }
            // pendingTabSelection is cleared after the first attempt, even when content is null
            // and no tab is chosen.
            if (deepLinkTab != null && pendingTabSelection) {
                if (content != null && InputUtils.isNotEmptyString(deepLinkTab)) {
                    int tabIndex;
                    String tab = deepLinkTab;
                    // Tables, when present, come first, so the matches tab moves to index 1
                    if (InputUtils.isNotEmptyString(tab) && (!AppUtils.isNotEmpty(content.tables) || !tab.equals("tables"))) {
                        tabIndex = AppUtils.isNotEmpty(content.tables) ? 1 : 0;
                        // Worked cases: "matches" with both sections gives 1, "matches" without
                        // tables gives 0, and "tables" or any other text gives 0.
                        if (!AppUtils.isNotEmpty(content.matches) || !tab.equals("matches")) {
                            tabIndex = 0;
                        }
                    } else {
                        tabIndex = 0;
                    }
                    // The index is mirrored for the reversed right-to-left order: with two pages,
                    // index 1 becomes 2 - 1 - 1 = 0.
                    if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                        pager.setCurrentItem(pager.getAdapter().getCount() - 1 - tabIndex);
                    } else {
                        pager.setCurrentItem(tabIndex);
                    }

                }
                pendingTabSelection = false;
            }
        }
    }

    @Override
    public void showFragment(@NonNull Fragment fragment) {
        NavigationExtensionsKt.popBackStack(getFragmentManager());
    }

    /**
     * Set once setSeasons has installed an adapter; later season lists are ignored, so the spinner
     * keeps its adapter and selection.
     */
    public boolean seasonsLoaded = false;
    /**
     * Set by the first onItemSelected callback, which SeasonSelectionListener skips.
     */
    public boolean initialSelectionDone = false;

    /**
     * Shows the loading panel; the season picker calls this through the presenter after restarting
     * the refresh.
     */
    @Override
    public void showEmpty() {
        this.loadingPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        this.presenter.resume();
        if (contentLoaded) {
            this.presenter.refreshFavourite();
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        this.presenter.stopRefresh();
    }

    @Override
    public void hideError() {
        this.errorCard.setVisibility(View.GONE);
    }

    /**
     * Showing content only hides the error card; the loading panel is hidden separately by
     * hideLoading.
     */
    @Override
    public void showContent() {
        hideError();
    }

    /**
     * Passes the failure to errorLogger; ErrorConsumer follows this with hideLoading and
     * showError, which shows the error card.
     */
    @Override
    public void showError(Throwable throwable) {
        errorLogger.onError(throwable);
    }

    /**
     * Has no effect; the loading panel is shown by showEmpty and by the retry listener instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showError() {
        this.errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCompetitionRemoved() {
        AppUtils.showToast(this.context, this.context.getString(R.string.competition_removed));
    }

    /**
     * Shown when the repository refuses to add the competition; see FavouriteClickListener.
     */
    @Override
    public void showMaxFavorites() {
        AppUtils.showToast(this.context, this.context.getString(R.string.max_favorite_competitions));
    }

    @Override
    public void hideLoading() {
        this.loadingPanel.setVisibility(View.GONE);
    }

    @Override
    public void showCompetitionAdded() {
        AppUtils.showToast(this.context, this.context.getString(R.string.competition_added));
    }

    /**
     * Outline star in white; FavouriteClickListener compares the star's text with this icon to
     * decide whether to send a tracking event.
     */
    @Override
    public void showNotFavourite() {
        this.favouriteStar.setVisibility(View.VISIBLE);
        this.favouriteStar.setText(this.context.getString(R.string.ico_favourite_18));
        this.favouriteStar.setTextColor(ContextCompat.getColor(this.context, R.color.DesignColorWhite));
    }

    /**
     * Fills the header from the argument competition and wires the listeners, but only when that
     * competition has a non-empty id; otherwise the header keeps its inflated state and no
     * listener or presenter value is set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.getActivity() != null) {
            if (this.competition != null && InputUtils.isNotEmptyString(this.competition.id)) {
                if (this.competition != null && InputUtils.isNotEmptyString(this.competition.name)) {
                    this.competitionName.setText(this.localizer.transform(this.competition.name));
                } else {
                    this.competitionName.setText("");
                }

                // The star stays invisible until the presenter reports the favourite state through
                // showFavourite or showNotFavourite.
                this.favouriteStar.setText(this.context.getString(R.string.ico_favourite_18));
                this.favouriteStar.setVisibility(View.INVISIBLE);
                // Right-to-left locales get the mirrored back icon.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    this.backButton.setText(this.context.getString(R.string.ico_android_back_ar_24));
                } else {
                    this.backButton.setText(this.context.getString(R.string.ico_android_back_24));
                }

                BasketCompetitionContent competitionInfo = this.competition;
                this.favouriteStar.setText(this.context.getString(R.string.ico_favourite_18));
                this.notificationBell.setText(this.context.getString(R.string.ico_notification_18));
                this.favouriteStar.setVisibility(View.INVISIBLE);
                this.notificationBell.setVisibility(View.INVISIBLE);
                // The arrow stays hidden until showItems has built the pages.
                this.dropdownArrow.setVisibility(View.GONE);
                // The flag is loaded only when the area has a non-empty code3; the default flag
                // serves as both the placeholder and the error image.
                if (competitionInfo != null && competitionInfo.area != null && InputUtils.isNotEmptyString(competitionInfo.area.code3)) {
                    this.flagImage.setVisibility(View.VISIBLE);
                    Glide.with(this.context).load(AppUtils.flagImageUrl(String.valueOf(competitionInfo.area.code3), this.context)).placeholder(ContextCompat.getDrawable(this.context, R.drawable.flag_default)).error(ContextCompat.getDrawable(this.context, R.drawable.flag_default)).into(this.flagImage);
                } else {
                    this.flagImage.setVisibility(View.GONE);
                }

                this.backButton.setOnClickListener(new BackClickListener(this));
                this.favouriteStar.setOnClickListener(new FavouriteClickListener(this));
                this.errorCard.setVisibility(View.GONE);
                this.errorCard.setOnClickListener(new RetryClickListener(this));
                // Season picks go to SeasonSelectionListener, which skips the spinner's first
                // callback.
                this.seasonSpinner.setOnItemSelectedListener(new SeasonSelectionListener());
                // The presenter keeps language, country and competition id in matchId, title and
                // favouriteMatchId. RefreshRequest copies these into each request, and
                // FavouriteClickListener reads favouriteMatchId.
                MatchesRefresher presenter = this.presenter;
                String language = this.localeProvider.getLanguage();
                String country = this.localeProvider.getCountry2();
                String competitionId = this.competition.id;
                presenter.matchId = language;
                presenter.title = country;
                presenter.favouriteMatchId = competitionId;

            }
        }
    }


    /**
     * The host context must implement CompetitionListener; otherwise the cast fails and a
     * ClassCastException naming the context is thrown. The context and activity are kept for
     * resources, toasts and UI-thread posts.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.listener = (CompetitionListener) context;
        } catch (ClassCastException exception) {
            throw new ClassCastException(StringHelpers.appendContextString(context, new StringBuilder(), " must implement OnCompetitionListener"));
        }
        this.context = context;
        if (getActivity() != null) {
            activity = getActivity();
        }

    }

    /**
     * Without arguments the competition is BasketCompetitionContent.EMPTY and deepLinkTab is null,
     * so no tab is forced.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        competition = getArguments() != null ? (BasketCompetitionContent) this.getArguments().getParcelable("basket_competition") : BasketCompetitionContent.EMPTY;
        deepLinkTab = getArguments() != null ? this.getArguments().getString("deepLinkingTab") : null;

    }

    /**
     * Only looks up and stores the views; their text, listeners and visibility are set later in
     * onActivityCreated and showItems.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_competition, container, false);
        AppBarLayout appBarLayout = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_appbar);
        this.pager = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_viewpager);
        this.seasonSpinner = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_spinner);
        this.dropdownArrow = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_dropdown_arrow);
        this.competitionName = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_name);
        this.tabs = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_tabs);
        this.leftFilter = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_tabs_left_filter);
        this.rightFilter = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_tabs_right_filter);
        this.backButton = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_back);
        this.favouriteStar = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_star);
        this.notificationBell = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_bell);
        this.flagImage = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_flag);
        this.loadingPanel = root.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_loading_panel);
        this.errorCard = root.findViewById(R.id.cardview_error);
        GoalTextView errorMessage = root.findViewById(R.id.cardview_error_text);
        return root;
    }

    /**
     * Filled star in the selected colour; its text no longer matches the outline icon, so the next
     * tap removes the favourite without sending a tracking event.
     */
    @Override
    public void showFavourite() {
        this.favouriteStar.setVisibility(View.VISIBLE);
        this.favouriteStar.setText(this.context.getString(R.string.ico_favourite_fill_18));
        this.favouriteStar.setTextColor(ContextCompat.getColor(this.context, R.color.DesignColorFavoriteStarSelected));
    }

    /**
     * Installs the season adapter from the first non-null list only. A null list is ignored and
     * leaves the next call free to install one.
     */
    @Override
    public void setSeasons(List<SeasonContent> seasons) {
        if (!seasonsLoaded && seasons != null) {
            this.seasonAdapter = new SeasonAdapter(this.context, seasons);
            this.seasonSpinner.setAdapter(this.seasonAdapter);
            this.seasonsLoaded = true;
        }
    }

    /**
     * Forwards the content to every current child fragment that implements Callback, on each
     * refresh result.
     */
    @Override
    public void updateChildFragments(BasketCompetitionPageContent data) {
        if (getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof Callback) {
                    ((Callback) fragment).onResult(data);
                }
            }
        }
    }


    /**
     * Lists seasons in the spinner by their seasonYear, using positions as item ids. Rows reuse
     * convertView and keep the label in a ViewHolder tag, so a row layout is inflated only when no
     * view is given for reuse.
     */
    public class SeasonAdapter extends BaseAdapter {
        public Context context;
        public List<SeasonContent> seasons;

        public SeasonAdapter(Context context, List<SeasonContent> seasons) {
            this.context = context;
            this.seasons = seasons;
        }

        @Override
        public int getCount() {
            // setSeasons never builds this adapter with a null list.
            return this.seasons.size();
        }

        @Override
        public Object getItem(int position) {
            return this.seasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(this.context);
                convertView = inflater.inflate(com.nakko.android.voetbalzone.R.layout.spinner_row, parent, false);

                holder = new ViewHolder();
                holder.label = (GoalTextView) convertView.findViewById(com.nakko.android.voetbalzone.R.id.spinner_row_textview);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.label.setText(this.seasons.get(position).seasonYear);
            return convertView;
        }

        public class ViewHolder {
            public GoalTextView label;
        }
    }


    /**
     * Reloads the competition for the picked season. It marks matches children for a first load,
     * clears contentLoaded, tracks the pick and restarts the presenter's refresh with the new
     * season name.
     */
    private class SeasonSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ((GoalTextView) view).setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
            // The spinner fires once on setup; that first call is not a user choice
            if (!initialSelectionDone) {
                initialSelectionDone = true;
                return;
            }

            // A season without a name is ignored; the name, not the year, is what the request
            // uses.
            SeasonContent selectedSeason = (SeasonContent) parent.getItemAtPosition(position);
            if (selectedSeason != null && InputUtils.isNotEmptyString(selectedSeason.seasonName)) {
                // PaperMatchesFragment children get firstLoad set to true before the new season's
                // data arrives.
                if (isAdded() && getChildFragmentManager().getFragments() != null) {

                    for (Fragment fragment : getChildFragmentManager().getFragments()) {
                        if (fragment instanceof PaperMatchesFragment) {
                            ((PaperMatchesFragment) fragment).presenter.firstLoad = true;
                        }
                    }

                }

                // Clearing contentLoaded makes the next showItems rebuild the header and pages for
                // the new season.
                contentLoaded = false;
                // The pick is tracked as a page view labelled with the season year.
                CompetitionFragment.this.pageListener.onTrackPageView("Competition - Season Picker", "Season Select", String.valueOf(selectedSeason.seasonYear), false);
                CompetitionFragment.this.selectedSeason = selectedSeason.seasonName;
                MatchesRefresher presenter = CompetitionFragment.this.presenter;
                String newSeason = selectedSeason.seasonName;
                // The restart happens only when the presenter has its request object. pageName
                // becomes the request's stageId in RefreshRequest, and startRefresh is then called
                // with 0.
                if (presenter.favourites != null) {
                    presenter.pageName = newSeason;
                    presenter.stopRefresh();
                    presenter.stopRefresh();
                    presenter.startRefresh(0);

                    // showEmpty brings the loading panel back while the new season loads.
                    if (presenter.hasView()) {
                        presenter.view.showEmpty();
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Implemented by the host context, which onAttach checks; BackClickListener calls
     * onBackPressed.
     */
    public interface CompetitionListener {
        void openBasketMatch(BasketMatchContent matchContent, FragmentManager fragmentManager);

        void onBackPressed();

        void openTable(BasketTableRowContent table, FragmentManager fragmentManager);
    }

}
