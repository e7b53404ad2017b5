/*
 * Shows one football competition: a header with name, flag, back, favourite and bell icons, a
 * season spinner, and a ViewPager of tabs built from the presenter's PaperCompetitionDto. onCreate
 * reads the competition, the deep-link tab and two flags from the arguments. onViewCreated wires
 * the views, builds three tooltip popups and hands the competition to the presenter. The presenter
 * answers through the PaperCompetitionView methods: showSeasons fills the spinner once, and
 * showItems builds the tab fragments while tabsLoaded is false and forwards every dto to child
 * fragments that implement ResultCallback. A season pick clears tabsLoaded and asks the presenter
 * for that season, and currentTabName and deepLinkPending decide which page is selected after each
 * rebuild.
 */
package app.competition.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.nornera.dependency.ads.R;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.pages.model.CommonPageContent;
import app.di.bindings.b.CompetitionLogger;
import app.analytics.tracking.EventTracker;
import app.setup.ErrorHandler;
import h.n.navigation.NavigationExtensionsKt;
import ui.overlay.FragmentDisplay;
import app.home.main.BaseAdFragment;
import app.explore.navigation.Navigator;
import competition.matches.paper.PaperMatchesFragment;
import app.competition.paper.AdapterFactory;
import app.competition.paper.FragmentsProvider;
import app.competition.paper.TabsPagerAdapter;
import app.di.component.StringTransformer;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import app.vbz.navigation.VbzDialogNavigator;

/**
 * Screen fragment and presenter view for a competition; as HasAndroidInjector it returns the
 * injected DispatchingAndroidInjector to whatever asks it for an injector.
 */
public class CompetitionFragment extends BaseAdFragment<PaperCompetitionView, CompetitionScreen> implements PaperCompetitionView, FragmentDisplay, HasAndroidInjector {
    /**
     * Set in onAttach and used for every string, color and drawable lookup, so the view methods
     * must only run after attach.
     */
    public Context context;
    /**
     * Cached only when getActivity is non-null at attach time; used to post work with
     * runOnUiThread and to skip that work once the activity is finishing.
     */
    public Activity activity;

    //region Views
    public ViewPager viewPager;
    public Spinner seasonSpinner;
    public View dropdownArrow;
    public TextView competitionNameView;
    public TabLayout tabLayout;
    public ImageView leftFilterIcon;
    public ImageView rightFilterIcon;
    public ImageView spinnerDivider;
    public TextView backButton;
    public TextView favouriteStar;
    public TextView notificationBell;
    public ImageView flagImage;
    /**
     * Made visible by showEmpty and hidden by hideLoading.
     */
    public RelativeLayout loadingPanel;
    /**
     * Made visible by showEmptyView and hidden by hideErrorView; a tap on it goes to
     * ReloadClickListener.
     */
    public RelativeLayout errorPanel;
    //endregion

    //region Variables
    public CompetitionContent competition;
    /**
     * Created once, by the first showSeasons call with a non-empty list.
     */
    public SeasonAdapter seasonAdapter;
    /**
     * Tab providers in pager order; showItems iterates this without a null check, so it must be
     * set before the first dto arrives.
     */
    public List<FragmentsProvider<PaperCompetitionDto>> tabFilters;
    /**
     * Id of the season most recently picked in the spinner and passed to presenter.loadSeason.
     */
    public String selectedSeasonId;
    /**
     * tabsLoaded stops showItems from rebuilding the tabs until a season pick clears it;
     * deepLinkPending lets the deep link be applied on one showItems call only; seasonsLoaded
     * makes showSeasons accept a single list.
     */
    public boolean tabsLoaded = false, deepLinkPending = true, seasonsLoaded = false;
    /**
     * Deep-link target from the arguments; showItems compares it with "tables", "matches",
     * "stat_top_players" and "stat_top_teams".
     */
    public String deepLinkingTab;
    /**
     * False until the spinner fires its first selection, which the listener swallows; it is never
     * reset.
     */
    public boolean seasonPickerPrimed = false;
    /**
     * True when there are no arguments; with arguments it is the bundle value, which reads as
     * false when the key is missing.
     */
    public boolean backNavigationEnabled = true;
    public CompetitionFragment.OnCompetitionListener listener;
    /**
     * Providers to leave out when useTabsFilter is true; when useTabsFilter is false the || in
     * showItems short-circuits, so this set is never read.
     */
    public Set<FragmentsProvider<PaperCompetitionDto>> filteredTabs;
    public boolean useTabsFilter = false;
    /**
     * Simple class name of the tab to reselect after the tabs are rebuilt; it is matched against
     * getClass().getSimpleName() of each tab fragment.
     */
    public String currentTabName = "";
    /**
     * Pager pages in display order, reversed for right-to-left locales; a ViewPager position
     * indexes straight into this list.
     */
    public final ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * The three popups are built in onViewCreated and shown by showTables, showRefresh and
     * showSeasonPicker; isSeasonLoaded reports whether any of them is showing.
     */
    public PopupWindow bellTooltip;
    public PopupWindow favouriteTooltip;
    public PopupWindow dropdownTooltip;
    /**
     * Handed to the tooltip factory for each of the three popups.
     */
    public Handler handler = new Handler();
    public boolean refreshPending = false;
    //end region

    //region Injections
    public VbzDialogNavigator dialogNavigator;
    public ErrorHandler errorHandler;
    public Navigator competitionNavigator;
    public CompetitionLogger analyticsLogger;
    /**
     * Turns the raw competition name into the header text.
     */
    public StringTransformer nameFormatter;
    /**
     * Builds the TabsPagerAdapter from the child fragment manager and tabFragments.
     */
    public AdapterFactory pagerAdapterFactory;
    public EventTracker eventTracker;
    public DispatchingAndroidInjector<Object> androidInjector;
    //end region

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * A host that does not implement OnCompetitionListener fails here with a ClassCastException
     * that names the context; context and activity are cached before onCreate runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (CompetitionFragment.OnCompetitionListener) context;
        } catch (ClassCastException exception) {
            throw new ClassCastException(context.toString() + " must implement OnCompetitionListener");
        }
        this.context = context;
        if (getActivity() != null) {
            activity = getActivity();
        }
    }

    @Override
    public void pauseAds() {
        // Builds the logged page from the competition's id, uuid and name, with the sport fixed to
        // "Football"; competition was set in onCreate.
        CommonPageContent page = new CommonPageContent(competition.id, competition.uuid, competition.name, "Football");
        analyticsLogger.logCompetitionEmpty(page);
        super.pauseAds();
        // Order is logging, base pauseAds, presenter.resume, then presenter.showEmpty only once
        // the tabs exist.
        presenter.resume();
        if (tabsLoaded){
            presenter.showEmpty();
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // The base class handles visibility first, then the presenter is told to pause.
        presenter.pause();
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // With no arguments the competition is CompetitionContent.EMPTY, and onViewCreated then
        // leaves every view unwired.
        competition = getArguments() != null ? (CompetitionContent) getArguments().getParcelable("competition") : CompetitionContent.EMPTY;
        deepLinkingTab = getArguments() != null ? getArguments().getString("deepLinkingTab") : null;
        backNavigationEnabled = getArguments() == null || getArguments().getBoolean("backNavigationEnabled");
        // Like backNavigationEnabled: true with no arguments, otherwise the bundle value, which is
        // false when the key is missing.
        useTabsFilter = getArguments() == null || getArguments().getBoolean("shouldUseTabsFilter");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view except the error card comes from the fragment_competition layout; the error
        // card id comes from the other R class imported above.
        View rootView = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_competition, container, false);
        viewPager = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_viewpager);
        seasonSpinner = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_spinner);
        dropdownArrow = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_dropdown_arrow);
        competitionNameView = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_name);
        tabLayout = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_tabs);
        leftFilterIcon = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_tabs_left_filter);
        rightFilterIcon = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_tabs_right_filter);
        spinnerDivider = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_spinner_divider);
        backButton = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_back);
        favouriteStar = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_star);
        notificationBell = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_bell);
        flagImage = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_flag);
        loadingPanel = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_competition_loading_panel);
        errorPanel = rootView.findViewById(R.id.cardview_error);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything below runs only for a real competition, so listeners, tooltips and the
        // presenter call are all skipped for EMPTY.
        if (competition != null && competition != CompetitionContent.EMPTY) {
            presenter.showEmpty();
            // A missing or empty name leaves the header title blank instead of passing it to
            // nameFormatter.
            if (competition !=  null && InputUtils.isNotEmptyString(competition.name)) {
                competitionNameView.setText(nameFormatter.transform(competition.name));
            } else {
                competitionNameView.setText("");
            }
            favouriteStar.setText(context.getString(R.string.ico_favourite_18));
            // Star and bell stay invisible until the presenter picks a state through
            // showFavouriteOutline/Filled or showBellOutline/Filled.
            favouriteStar.setVisibility(View.INVISIBLE);
            if (backNavigationEnabled) {
                // Right-to-left locales get the mirrored back glyph.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    backButton.setText(context.getString(R.string.ico_android_back_ar_24));
                } else {
                    backButton.setText(context.getString(R.string.ico_android_back_24));
                }
            } else {
                backButton.setVisibility(View.GONE);
            }
            final CompetitionContent competition = this.competition;
            favouriteStar.setText(context.getString(R.string.ico_favourite_18));
            notificationBell.setText(context.getString(R.string.ico_notification_18));
            favouriteStar.setVisibility(View.INVISIBLE);
            notificationBell.setVisibility(View.INVISIBLE);
            dropdownArrow.setVisibility(View.GONE);
            // The flag loads only when the area id is non-empty; the default flag is used both as
            // placeholder and as error image.
            if (competition != null && competition.area != null && InputUtils.isNotEmptyString(competition.area.id)) {
                flagImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(AppUtils.flagImageUrl(String.valueOf(competition.area.id), getContext()))
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
                        .error(ContextCompat.getDrawable(context, R.drawable.flag_default)).into(flagImage);
            } else {
                flagImage.setVisibility(View.GONE);
            }
            // Each click listener gets this fragment so it can reach the presenter and views.
            backButton.setOnClickListener(new BackClickListener(this));
            favouriteStar.setOnClickListener(new FavouriteClickListener(this));
            notificationBell.setOnClickListener(new CompetitionNavClickListener(this));
            errorPanel.setVisibility(View.GONE);
            errorPanel.setOnClickListener(new ReloadClickListener(this));

            LayoutInflater inflaterBell = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layoutBell = inflaterBell.inflate(R.layout.tooltip, null);
            TextView textBell = layoutBell.findViewById(R.id.tooltip_text);
            ImageView arrowBell = layoutBell.findViewById(R.id.tooltip_arrow);
            // Moves the bell tooltip arrow to half the screen width minus dpToPx(67); for example,
            // a 1080-pixel-wide screen where dpToPx(67) is 201 gives an offset of 339 pixels.
            arrowBell.setTranslationX(AppUtils.screenWidth()/2-AppUtils.dpToPx(17+50));
            textBell.setText(context.getString(R.string.tooltip_bell_competition));
            bellTooltip = tooltipFactory.createTooltipWindow(layoutBell, context, pageListener, handler);

            LayoutInflater inflaterFavourite = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layoutFavourite = inflaterFavourite.inflate(R.layout.inapp_message, null);
            TextView textFavourite = layoutFavourite.findViewById(R.id.inapp_message_text);
            TextView dismissTV = layoutFavourite.findViewById(R.id.inapp_message_dismiss);
            ImageView arrowFavourite = layoutFavourite.findViewById(R.id.inapp_message_arrow);
            ImageView imagePicture = layoutFavourite.findViewById(R.id.inapp_message_picture);
            dismissTV.setPaintFlags(dismissTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            imagePicture.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.illustrationcup));

            // Same idea for the favourite message, with dpToPx(50-28), that is 22 dp, taken from
            // the screen centre.
            arrowFavourite.setTranslationX(AppUtils.screenWidth()/2-AppUtils.dpToPx(50-28));
            textFavourite.setText(context.getString(R.string.tooltip_fav_competition));
            favouriteTooltip = tooltipFactory.createTooltipWindow(layoutFavourite, context, pageListener, handler);

            LayoutInflater inflaterDropdown = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layoutDropdown = inflaterDropdown.inflate(R.layout.tooltip, null);
            TextView textDropdown = layoutDropdown.findViewById(R.id.tooltip_text);
            textDropdown.setText(context.getString(R.string.tooltip_dropdown));
            // This tooltip's arrow is left at its layout position because it is anchored below the
            // spinner.
            dropdownTooltip = tooltipFactory.createTooltipWindow(layoutDropdown, context, pageListener, handler);

            // Divider and arrow stay hidden until showSeasons shows both; showItems also shows the
            // arrow after building the tabs.
            spinnerDivider.setVisibility(View.INVISIBLE);
            dropdownArrow.setVisibility(View.INVISIBLE);
            seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
                    // the first selection comes from setting the adapter, not from the user
                    if (!seasonPickerPrimed) {
                        seasonPickerPrimed = true;
                        return;
                    }
                    // On a real pick with a non-empty season id, the steps below mark each
                    // PaperMatchesFragment child for a first load, clear tabsLoaded so the next
                    // showItems rebuilds the tabs, log the page view, remember the current tab,
                    // and request the season.
                    SeasonContent season = (SeasonContent) adapterView.getItemAtPosition(i);
                    if (season != null && InputUtils.isNotEmptyString(season.seasonId)) {
                        // isAdded is checked first because getChildFragmentManager throws
                        // IllegalStateException on a fragment that is not attached.
                        if (isAdded() && getChildFragmentManager().getFragments() != null) {
                            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                                if (fragment instanceof PaperMatchesFragment) {
                                    ((PaperMatchesFragment) fragment).presenter.firstLoad = true;
                                }

                            }
                        }
                        tabsLoaded = false;
                        // Logs the season picker page view with the picked season year as its
                        // value.
                        pageListener.onTrackPageView("Competition - Season Picker", "Season Select", String.valueOf(season.seasonYear), false);
                        selectedSeasonId = season.seasonId;
                        // Read before the reload so the tab the user is on can be found again once
                        // the tabs are rebuilt.
                        int currentTabPosition = viewPager.getCurrentItem();

                        // With no tabs yet the name is cleared, so a fresh season load starts on
                        // the first tab; otherwise the current tab's class name is kept so
                        // bindCompetitionData can reselect the same tab.
                        if (tabFragments.isEmpty()) {
                            currentTabName = "";
                        } else {
                            currentTabName = tabFragments.get(currentTabPosition).getClass().getSimpleName();
                        }

                        // The presenter is expected to answer through showItems, which rebuilds
                        // the tabs now that tabsLoaded is false.
                        presenter.loadSeason(selectedSeasonId);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Spinner touches go to CompetitionTouchListener, and taps on the arrow go to
            // TouchClickListener.
            seasonSpinner.setOnTouchListener(new CompetitionTouchListener(this));
            dropdownArrow.setOnClickListener(new TouchClickListener(this));
            // Hands the original competition to the presenter, which starts the callbacks into
            // this view.
            presenter.showCompetition(this.competition);
        }
    }

    @Override
    public void showItems(Object viewModel) {
        // A detached fragment ignores the result, since getChildFragmentManager and requireContext
        // would throw.
        if (!isAdded()) return;
        PaperCompetitionDto dto = (PaperCompetitionDto) viewModel;
        // Rebuilding needs a dto with a competition and tabsLoaded cleared; otherwise only the
        // forwarding and deep-link steps below run.
        if (!tabsLoaded && dto != null && dto.competition != null) {
            this.competition = dto.competition;
            presenter.showEmpty();
            tabFragments.clear();
            if (dto.competition != null) {
                for (FragmentsProvider<PaperCompetitionDto> tabFilter : tabFilters) {
                    // Each provider adds its fragments in tabFilters order unless the filter is on
                    // and the provider is in filteredTabs.
                    if (!useTabsFilter || !filteredTabs.contains(tabFilter)) {
                        tabFragments.addAll(tabFilter.getFragments(dto));
                    }
                }
            }
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                // Reversing puts the first tab on the right for right-to-left readers; later
                // positions are taken from this reversed list.
                Collections.reverse(tabFragments);
            }

            final TabsPagerAdapter adapter = pagerAdapterFactory.create(requireContext(), getChildFragmentManager(), tabFragments);
            if (!activity.isFinishing()) {
                // The adapter is set on the UI thread through PagerSetupRunnable, and not at all
                // if the activity is finishing.
                activity.runOnUiThread(new PagerSetupRunnable(CompetitionFragment.this, adapter));
            }

            // Finds the index of the tab named by currentTabName; with tabs [A, B, C] and name "B"
            // the loop stops at 1.
            int position = 0;
            for (Fragment tabFragment : tabFragments) {
                if (currentTabName.equals(tabFragment.getClass().getSimpleName())) {
                    break;
                }
                position++;
            }
            // no tab of the previous name: start at the first page
            if (position >= tabFragments.size()) {
                position = 0;
            }

            // The arrow is shown and tabsLoaded set only after a full rebuild, so further dtos for
            // this season skip the rebuild.
            viewPager.setCurrentItem(position);
            dropdownArrow.setVisibility(View.VISIBLE);
            tabsLoaded = true;
        }
        // Runs on every call, so children get each new dto even when the tabs were not rebuilt.
        if (getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof ResultCallback && dto != null) {
                    ((ResultCallback) fragment).accept(dto);
                }
            }
        }
        // The target page counts the tabs before it: table, then matches, then one top-player tab,
        // then team stats. For example, with a table, non-empty gamesets, non-empty topPlayers and
        // non-empty topTeams, the link "stat_top_teams" gives page 3, "matches" gives 1, and
        // "tables" gives 0.
        if (deepLinkingTab != null && deepLinkPending) {
            if (dto != null && InputUtils.isNotEmptyString(deepLinkingTab)) {
                int page = 0;
                // A "tables" link with a table present skips all counting and stays on page 0.
                if (InputUtils.isNotEmptyString(deepLinkingTab) && (dto.table == null || (dto.table != null && !deepLinkingTab.equals("tables")))) {
                    if (dto.table != null)
                        page++;
                    // A "matches" link stops counting here when gamesets has entries, leaving page
                    // at 1 if a table exists and 0 otherwise.
                    if (!(dto.gamesets != null && dto.gamesets.size() > 0 && deepLinkingTab.equals("matches"))) {
                        if (dto.gamesets != null && dto.gamesets.size() > 0)
                            page++;
                        // This branch is entered unless a player list has entries and the link is
                        // "stat_top_players".
                        if (((dto.topPlayers == null || dto.topPlayers.size() <= 0)
                                && (dto.topPlayersRatings == null || dto.topPlayersRatings.size() <= 0)
                                && (dto.topPlayersCards == null || dto.topPlayersCards.size() <= 0)
                                && (dto.topPlayersAssists == null || dto.topPlayersAssists.size() <= 0)) || !deepLinkingTab.equals("stat_top_players")) {
                            // At most one top-player tab is counted, whichever list is checked
                            // first and has entries.
                            if (dto.topPlayers != null && dto.topPlayers.size() > 0) {
                                page++;
                            } else if (dto.topPlayersRatings != null && dto.topPlayersRatings.size() > 0) {
                                page++;
                            } else if (dto.topPlayersCards != null && dto.topPlayersCards.size() > 0) {
                                page++;
                            } else if (dto.topPlayersAssists != null && dto.topPlayersAssists.size() > 0) {
                                page++;
                            }
                            // no team statistics tab to land on: fall back to the first page
                            if ((dto.topTeams == null || dto.topTeams.size() <= 0)
                                    && (dto.topTeamsAttack == null || dto.topTeamsAttack.size() <= 0)
                                    && (dto.topTeamsDefence == null || dto.topTeamsDefence.size() <= 0)
                                    && (dto.topTeamsDiscipline == null || dto.topTeamsDiscipline.size() <= 0 || !deepLinkingTab.equals("stat_top_teams"))) {
                                page = 0;
                            }
                        }
                    }
                }
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    // Mirrors the index for right-to-left: with 4 pages, page 1 becomes 4 - 1 - 1
                    // = 2.
                    viewPager.setCurrentItem((viewPager.getAdapter().getCount() - 1) - page);
                } else {
                    viewPager.setCurrentItem(page);
                }
            }
            // Cleared even when no page was chosen, so the deep link is tried on one result only.
            deepLinkPending = false;
        }
    }

    @Override
    public void showHeader(CompetitionContent competition) {
        // Stored at once; the header views are updated later on the UI thread by HeaderUpdater,
        // and not at all if there is no activity or it is finishing.
        this.competition = competition;
        if (null != activity && !activity.isFinishing()) {
            activity.runOnUiThread(new HeaderUpdater(this, competition));
        }
    }

    /**
     * Outline star in white; showFavouriteFilled uses the filled glyph in the selected color.
     */
    @Override
    public void showFavouriteOutline() {
        favouriteStar.setVisibility(View.VISIBLE);
        favouriteStar.setText(context.getString(R.string.ico_favourite_18));
        favouriteStar.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
    }

    @Override
    public void showFavouriteFilled() {
        favouriteStar.setVisibility(View.VISIBLE);
        favouriteStar.setText(context.getString(R.string.ico_favourite_fill_18));
        favouriteStar.setTextColor(ContextCompat.getColor(context, R.color.DesignColorFavoriteStarSelected));
    }

    /**
     * Filled bell in the selected color; showBellOutline uses the outline glyph in white.
     */
    @Override
    public void showBellFilled() {
        notificationBell.setVisibility(View.VISIBLE);
        notificationBell.setText(context.getString(R.string.ico_notification_fill_18));
        notificationBell.setTextColor(ContextCompat.getColor(context, R.color.DesignColorFavoriteStarSelected));
    }

    @Override
    public void showRefresh() {
        // Sets the appPreferences flag setOptionB2 and then shows the favourite message popup
        // under the star, raised by dpToPx(20).
        appPreferences.setOptionB2(true);
        favouriteTooltip.showAsDropDown(favouriteStar, 0, -AppUtils.dpToPx(20));
    }

    @Override
    public void showBellOutline() {
        notificationBell.setVisibility(View.VISIBLE);
        notificationBell.setText(context.getString(R.string.ico_notification_18));
        notificationBell.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
    }

    @Override
    public void hideBell() {
        notificationBell.setVisibility(View.GONE);
    }

    @Override
    public void showTables() {
        // Sets the appPreferences flag setOptionI and then shows the bell tooltip under the bell,
        // raised by dpToPx(20).
        appPreferences.setOptionI(true);
        bellTooltip.showAsDropDown(notificationBell, 0, -AppUtils.dpToPx(20));
    }

    @Override
    public void showSeasonPicker() {
        // Records that the season picker tooltip was shown, then drops it under the spinner,
        // raised by dpToPx(10).
        appPreferences.setSeasonPickerShown(true);
        dropdownTooltip.showAsDropDown(seasonSpinner, 0, -AppUtils.dpToPx(10));
    }

    @Override
    public void showDto(PaperCompetitionDto dto) {
        if (!isAdded()) return;
        // Posts the dto to the child fragments through FragmentChildUpdater; the context is the
        // attached host activity, which is why the cast to Activity works.
        if (null != activity && !activity.isFinishing() && isAdded()) {
            ((Activity) context).runOnUiThread(new FragmentChildUpdater(CompetitionFragment.this, dto));
        }
    }

    @Override
    public void showSeasons(List<SeasonContent> seasons) {
        // Only the first non-empty list is used; later calls, including ones after a season
        // change, leave the spinner as it is.
        if (seasonsLoaded || seasons == null || seasons.isEmpty()) {
            return;
        }
        spinnerDivider.setVisibility(View.VISIBLE);
        dropdownArrow.setVisibility(View.VISIBLE);
        // Setting the adapter fires a first onItemSelected, which the listener swallows through
        // seasonPickerPrimed.
        seasonAdapter = new SeasonAdapter(context, seasons);
        seasonSpinner.setAdapter(seasonAdapter);
        seasonsLoaded = true;
    }

    @Override
    public void showFragment(@NonNull Fragment fragment) {
        // The given fragment is not used; the call pops the back stack of this fragment's manager.
        NavigationExtensionsKt.popBackStack(getFragmentManager());
    }

    @Override
    public void showCompetitionRemovedMessage() {
        AppUtils.showToast(context, context.getString(R.string.competition_removed));
    }

    @Override
    public void showCompetitionAddedMessage() {
        AppUtils.showToast(context, context.getString(R.string.competition_added));
    }

    @Override
    public void showMaxFavouritesMessage() {
        AppUtils.showToast(context, context.getString(R.string.max_favorite_competitions));
    }

    @Override
    public void showLoading() {
    }

    /**
     * The tabs are drawn by showItems; there is nothing else to reveal.
     */
    @Override
    public void showContent() {
    }

    @Override
    public void hideLoading() {
        loadingPanel.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable throwable) {
        errorHandler.onError(throwable);
    }

    @Override
    public void hideErrorView() {
        errorPanel.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        errorPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        loadingPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isSeasonLoaded() {
        // True while any of the three tooltip popups is on screen.
        return bellTooltip.isShowing() || favouriteTooltip.isShowing() || dropdownTooltip.isShowing();
    }

    /**
     * Backs the season spinner: each item is a SeasonContent, and each row shows its seasonYear.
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
            return seasons.size();
        }

        @Override
        public Object getItem(int position) {
            return seasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Parses seasonId as an int, so "417" gives id 417 and a non-numeric id throws
            // NumberFormatException.
            return Integer.valueOf(seasons.get(position).seasonId);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            SeasonViewHolder viewHolder;
            // A recycled row keeps its SeasonViewHolder in the tag, so findViewById runs only when
            // a new row is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(com.nakko.android.voetbalzone.R.layout.spinner_row, parent, false);
                viewHolder = new SeasonViewHolder();
                viewHolder.titleView = convertView.findViewById(com.nakko.android.voetbalzone.R.id.spinner_row_textview);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (SeasonViewHolder) convertView.getTag();
            }
            viewHolder.titleView.setText(seasons.get(position).seasonYear);
            return convertView;
        }

        public class SeasonViewHolder {
            public TextView titleView;
        }
    }

    /**
     * Must be implemented by the host activity; onAttach enforces this with its cast.
     */
    public interface OnCompetitionListener {
        void onVideoClicked(VideoContent video, EventOrigin origin);
        void onBackPressed();
    }
}
