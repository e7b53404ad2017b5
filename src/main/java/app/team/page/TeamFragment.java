/*
 * Shows one football team's page: a header with crest, name, favourite star and notification bell,
 * a season spinner, and a ViewPager of tabs built from injected providers. The team and an
 * optional deep-link tab name come from the arguments in onCreate, views are bound in
 * onCreateView, and onActivityCreated wires listeners, creates the handler and asks the presenter
 * for the team. The presenter answers through the TeamPageView methods, and showItems builds the
 * tabs once per load, passes every result to child fragments that implement ResultCallback, and
 * applies the deep-link tab on the first result. Picking another season clears dataLoaded and
 * saves the current tab's class name, so the rebuilt pager reopens on the same kind of tab. The
 * star and bell tooltips share one PopupWindow and appear half a second after they are built.
 */
package app.team.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.analytics.team.TeamTracker;
import app.analytics.tracking.EventTracker;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import app.di.component.StringTransformer;
import app.home.main.BaseAdFragment;
import h.n.navigation.NavigationExtensionsKt;
import app.pages.model.CommonPageContent;
import app.competition.paper.AdapterFactory;
import app.competition.paper.FragmentsProvider;
import app.competition.paper.TabsPagerAdapter;
import app.setup.ErrorHandler;
import app.tooltip2.SeasonAdapter;
import ui.overlay.FragmentDisplay;
import app.vbz.navigation.VbzDialogNavigator;
import app.explore.navigation.Navigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TeamFragment extends BaseAdFragment<TeamPageView, TeamPagePresenter> implements TeamPageView, FragmentDisplay, HasAndroidInjector {

    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Posted with a 500 ms delay by showProgress; it records that the first-favourite prompt was
     * shown, then drops whatever tooltipPopup holds at run time below the star, pulled up by 20
     * dp.
     */
    public Runnable showFavouriteTooltipRunnable = new Runnable() {
        @Override
        public void run() {
            appPreferences.setFirstFavouriteShown(true);
            tooltipPopup.showAsDropDown(starView, 0, -AppUtils.dpToPx(20.0F));
        }
    };
    /**
     * Posted with a 500 ms delay by hideProgress; it records that the notification prompt was
     * shown and drops the shared tooltipPopup below the bell, pulled up by 20 dp.
     */
    public Runnable showBellTooltipRunnable = new Runnable() {
        @Override
        public void run() {
            appPreferences.setNotificationPromptShown(true);
            tooltipPopup.showAsDropDown(bellView, 0, -AppUtils.dpToPx(20.0F));
        }
    };

    /**
     * Each provider adds its fragments for a loaded team, and the order of this list sets the tab
     * order before any right-to-left reversal.
     */
    @Inject
    public List<FragmentsProvider<PaperTeamDto>> tabProviders;
    @Inject
    public AdapterFactory tabAdapterFactory;
    @Inject
    public TeamTracker teamTracker;
    @Inject
    public StringTransformer stringTransformer;
    @Inject
    public VbzDialogNavigator dialogNavigator;
    @Inject
    public DispatchingAndroidInjector<Object> injector;

    public ViewPager viewPager;
    public TextView bellView;
    public ImageView crestView;
    public TextView nameView;
    public TextView starView;
    @Inject
    public ErrorHandler errorHandler;
    public RelativeLayout loadingPanel;
    /**
     * Starts as EMPTY and is replaced from the "team" argument in onCreate, which may leave it
     * null, and then by the team in the first usable result.
     */
    public TeamContent teamContent = TeamContent.EMPTY;
    public PopupWindow tooltipPopup;

    public ImageView spinnerDivider;
    public Spinner spinner;
    public View dropdownArrow;

    public RelativeLayout errorCard;
    public TextView backView;

    public TeamListener listener;
    public Navigator navigator;
    public String deepLinkTab;
    @Inject
    public EventTracker eventTracker;
    public ImageView leftFilterView;
    public ImageView rightFilterView;

    public Handler handler;
    public TabLayout tabLayout;

    public Activity activity;
    public Context context;

    /**
     * Makes showItems build the tabs only once per load; the season listener clears it to force a
     * rebuild, and pauseAds reads it.
     */
    public boolean dataLoaded = false;
    /**
     * Stays true until showItems has handled deepLinkTab once, so later refreshes do not move the
     * pager.
     */
    public boolean pendingDeepLink = true;
    /**
     * Keeps showSeasons from replacing the spinner adapter after the first non-empty list.
     */
    public boolean seasonsLoaded = false;
    /**
     * Setting a spinner adapter reports an initial selection; this flag makes the listener skip
     * that first callback, so only later picks reload a season.
     */
    public boolean spinnerPrimed = false;
    /**
     * Simple class name of the tab that was open when a new season was picked; the empty default
     * matches no class, so the first build opens DEFAULT_TAB_INDEX.
     */
    public String selectedTabName = "";
    public boolean interactionTracked = false;
    /**
     * Tab fragments in pager order; the same list is cleared and refilled on each build and
     * indexed by the spinner listener with the pager's current item.
     */
    public final ArrayList<Fragment> tabFragments = new ArrayList<>();

    /**
     * Returns the injected dispatching injector, so fragments hosted here can be injected through
     * this fragment.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    public void showEmptyState() {
        errorCard.setVisibility(View.VISIBLE);
    }

    /**
     * Only shows the team-removed toast.
     */
    @Override
    public void hideContent() {
        AppUtils.showToast(context, context.getString(R.string.team_removed));
    }

    /**
     * Only shows the toast about the favourite-team limit.
     */
    @Override
    public void showContent() {
        AppUtils.showToast(context, context.getString(R.string.max_favorite_teams));
    }

    @Override
    public void showTeamAdded() {
        AppUtils.showToast(context, context.getString(R.string.team_added));
    }

    @Override
    public void hideLoading() {
        loadingPanel.setVisibility(View.GONE);
    }

    /**
     * Does nothing once the fragment is detached, for a null result or while the activity is
     * finishing; otherwise a ChildFragmentsUpdater for this result runs on the UI thread.
     */
    @Override
    public void showTeamPage(PaperTeamDto paperTeamDto) {
        if(isAdded()) {
            if (null != paperTeamDto && null != activity && !activity.isFinishing()) {
                requireActivity().runOnUiThread(new ChildFragmentsUpdater(this, paperTeamDto));
            }
        }
    }

    @Override
    public void showItems(Object result) {

        // Results can arrive after the fragment is removed, and requireContext and
        // getChildFragmentManager below need it attached.
        if(!isAdded()) {
            return;
        }

        // Any other result type throws ClassCastException here; a null result builds and
        // dispatches nothing but still clears pendingDeepLink below.
        PaperTeamDto paperTeamDto = (PaperTeamDto)result;

        // Builds only on the first usable result after a load or season change; later results only
        // reach the tabs through the loop below.
        if (!dataLoaded && paperTeamDto != null && (paperTeamDto.team != null)) {
            this.teamContent = paperTeamDto.team;

            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new TeamHeaderUpdater(this, teamContent));

            }

            tabFragments.clear();
            if (paperTeamDto.team != null) {
                for (FragmentsProvider<PaperTeamDto> provider : tabProviders)
                    tabFragments.addAll(provider.getFragments(paperTeamDto));
            }

            // Right-to-left locales get the tabs reversed so the first logical tab sits at the
            // right end; the deep-link code mirrors its index the same way.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                Collections.reverse(tabFragments);
            }

            TabsPagerAdapter adapter = tabAdapterFactory.create(requireContext(), getChildFragmentManager(),
                    tabFragments);

            // The adapter is attached by PagerSetupTask on the UI thread, while the current item
            // below is set directly on this call.
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new PagerSetupTask(this, adapter));
            }

            // Reopens the tab whose class name was saved at the season change, else index 0; with
            // three tabs and the second one saved, tabPosition becomes 1.
            int tabPosition = DEFAULT_TAB_INDEX;
            int i = 0;
            for (Fragment fragment : tabFragments) {
                if (selectedTabName.equals(fragment.getClass().getSimpleName())) {
                    tabPosition = i;
                    break;
                }
                i++;
            }

            viewPager.setCurrentItem(tabPosition);

            // Calls presenter.showEmpty once the tabs are built; pauseAds repeats this call on
            // later resumes while dataLoaded is true.
            presenter.showEmpty();
            dataLoaded = true;
        }

        // Every result is sent to each ResultCallback tab the child manager holds, including results that
        // came after the first build.
        List<Fragment> currentFragments = getChildFragmentManager().getFragments();
        if (paperTeamDto != null) {
            for (Fragment fragment : currentFragments) {
                if (fragment instanceof ResultCallback) {
                    ((ResultCallback) fragment).onResult(paperTeamDto);
                }
            }
        }

        //select deep linked tab
        if (deepLinkTab != null && pendingDeepLink) {
            // The index is found by counting which optional tabs exist, in the order matches,
            // squad, tables, top players, form, competitions, and stopping at the requested tab
            // when it exists.
            if (paperTeamDto != null && InputUtils.isNotEmptyString(deepLinkTab)) {
                int position;
                if (InputUtils.isNotEmptyString(deepLinkTab)) {
                    // A "matches" link resolves to DEFAULT_TAB_INDEX when fixtures exist, or when
                    // only results exist, as the next check shows.
                    if (paperTeamDto.fixtures == null || paperTeamDto.fixtures.size() <= 0 || !deepLinkTab.equals("matches")) {
                        if (((paperTeamDto.fixtures == null || paperTeamDto.fixtures.size() <= 0)
                                && (paperTeamDto.results == null || paperTeamDto.results.size() <= 0)) || !deepLinkTab.equals("matches")) {
                            // From here the link is not an available matches tab, so counting
                            // starts one past the matches tab when fixtures or results exist.
                            if ((paperTeamDto.fixtures != null && paperTeamDto.fixtures.size() > 0) || (paperTeamDto.results != null && paperTeamDto.results.size() > 0)) {
                                position = DEFAULT_TAB_INDEX + 1;
                            } else {
                                position = DEFAULT_TAB_INDEX;
                            }

                            // For each later tab, a link naming it with data present keeps the
                            // count so far as its index; otherwise the tab adds one when present
                            // and checking goes on.
                            if (paperTeamDto.squad == null || paperTeamDto.squad.size() <= 0 || !deepLinkTab.equals("squad")) {
                                if (paperTeamDto.squad != null && paperTeamDto.squad.size() > 0) {
                                    position++;
                                }

                                // Example: fixtures and squad present and a "tables" link with
                                // tableRankings set gives 1 + 1 = 2, and this block is skipped.
                                if (paperTeamDto.tableRankings == null || !deepLinkTab.equals("tables")) {
                                    if (paperTeamDto.tableRankings != null) {
                                        position++;
                                    }

                                    // The top-players tab counts as present when any one of
                                    // scorers, assists, cards or ratings is non-empty.
                                    if (((paperTeamDto.topScorers == null || paperTeamDto.topScorers.size() <= 0)
                                            && (paperTeamDto.topAssists == null || paperTeamDto.topAssists.size() <= 0)
                                            && (paperTeamDto.topCards == null || paperTeamDto.topCards.size() <= 0)
                                            && (paperTeamDto.topRatings == null || paperTeamDto.topRatings.size() <= 0)) || !deepLinkTab.equals("stat_top_players")) {
                                        if ((paperTeamDto.topScorers != null && paperTeamDto.topScorers.size() > 0)
                                                || (paperTeamDto.topAssists != null && paperTeamDto.topAssists.size() > 0)
                                                || (paperTeamDto.topCards != null && paperTeamDto.topCards.size() > 0)
                                                || (paperTeamDto.topRatings != null && paperTeamDto.topRatings.size() > 0)) {
                                            position++;
                                        }

                                        // Form counts as present only when it is neither null nor
                                        // the shared EMPTY instance.
                                        if (paperTeamDto.teamForm == null || paperTeamDto.teamForm == TeamFormContent.EMPTY || !deepLinkTab.equals("form")) {
                                            if (paperTeamDto.teamForm != null && paperTeamDto.teamForm != TeamFormContent.EMPTY) {
                                                position++;
                                            }

                                            // A "competitions" link with competitions present
                                            // keeps the count reached so far.
                                            if (paperTeamDto.competitions == null || paperTeamDto.competitions.size() <= 0 || !deepLinkTab.equals("competitions")) {
                                                if (paperTeamDto.competitions != null && paperTeamDto.competitions.size() > 0) {
                                                    position++;
                                                }
                                                // No matching tab: fall back to the first one
                                                position = DEFAULT_TAB_INDEX;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            position = DEFAULT_TAB_INDEX;
                        }
                    } else {
                        position = DEFAULT_TAB_INDEX;
                    }
                } else {
                    position = DEFAULT_TAB_INDEX;
                }
                // Mirrors the logical index for the reversed tabs: with 5 tabs, index 1 becomes 5
                // - 1 - 1 = 3. This needs the pager's adapter to be set already.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1 - position);
                } else {
                    viewPager.setCurrentItem(position);
                }
            }
            // Cleared even when the result was null or the link was empty, so the link is tried on
            // one result only.
            pendingDeepLink = false;
        }
    }

    /**
     * Builds the favourite tooltip; it returns early while a tooltip is showing because both
     * tooltips share tooltipPopup, and it posts to handler, which onActivityCreated creates.
     */
    @Override
    public void showProgress() {

        if (tooltipPopup != null && tooltipPopup.isShowing()) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.inapp_message,
                null);

        TextView text = (TextView) layout.findViewById(R.id.inapp_message_text);
        TextView dismiss = (TextView) layout.findViewById(R.id.inapp_message_dismiss);
        ImageView arrow = (ImageView) layout.findViewById(R.id.inapp_message_arrow);
        ImageView picture = (ImageView) layout.findViewById(R.id.inapp_message_picture);

        dismiss.setPaintFlags(dismiss.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        picture.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.illustrationshirt));
        // Puts the arrow at the screen's horizontal centre less 22 dp; the bell tooltip uses 67
        // dp.
        arrow.setTranslationX(AppUtils.screenWidth() / 2 - AppUtils.dpToPx(22.0F));
        text.setText(context.getString(R.string.tooltip_fav_team));

        tooltipPopup = tooltipFactory.createTooltipWindow(layout, context, pageListener, handler);

        // The popup appears 500 ms later through showFavouriteTooltipRunnable.
        handler.postDelayed(showFavouriteTooltipRunnable, 500L);
    }

    /**
     * Same flow as showProgress for the notification bell, using the plain tooltip layout and
     * showBellTooltipRunnable.
     */
    @Override
    public void hideProgress() {
        if (tooltipPopup != null && tooltipPopup.isShowing()) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.tooltip,
                null);

        TextView text = (TextView) layout.findViewById(R.id.tooltip_text);
        ImageView arrow = (ImageView) layout.findViewById(R.id.tooltip_arrow);

        arrow.setTranslationX(AppUtils.screenWidth() / 2 - AppUtils.dpToPx(67.0F));


        text.setText(context.getString(R.string.tooltip_bell_team));

        tooltipPopup = tooltipFactory.createTooltipWindow(layout, context, pageListener, handler);

        handler.postDelayed(showBellTooltipRunnable, 500L);
    }

    /**
     * Only shows the loading panel; the error card is shown by showEmptyState and hidden by
     * hideEmpty.
     */
    @Override
    public void showEmpty() {
        loadingPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        errorCard.setVisibility(View.GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a team id nothing below runs: no listeners, no presenter request, and handler
        // stays null.
        if (getActivity() == null || teamContent == null || teamContent == TeamContent.EMPTY || !InputUtils.isNotEmptyString(teamContent.id)) {
            return;
        }

        backView.setOnClickListener(new BackClickListener(this));

        final TeamContent team = teamContent;
        if (InputUtils.isNotEmptyString(team.logo)) {
            // The header text comes from the team's logo string passed through stringTransformer.
            nameView.setText(stringTransformer.transform(team.logo));
        }

        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            backView.setText(context.getString(R.string.ico_android_back_ar_24));
        } else {
            backView.setText(context.getString(R.string.ico_android_back_24));
        }
        starView.setText(context.getString(R.string.ico_favourite_18));
        bellView.setText(context.getString(R.string.ico_notification_18));

        // Star and bell stay invisible until the presenter sets their state through showLoading4,
        // showLoading4Favourite and the bell methods.
        starView.setVisibility(View.INVISIBLE);
        bellView.setVisibility(View.INVISIBLE);

        // The crest URL is built from the team id, and the semi crest drawable covers both loading
        // and failure.
        Glide.with(getContext())
                .load(AppUtils.soccerTeamImageUrl(team.id, context))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, R.drawable.crest_semi))
                .into(crestView);
        starView.setOnClickListener(new FavouriteClickListener(this));
        bellView.setOnClickListener(new TeamNavigationClickListener(this));

        errorCard.setVisibility(View.GONE);
        errorCard.setOnClickListener(new RetryClickListener(this));

        // Created here on the main thread and used only for the delayed tooltip posts.
        handler = new Handler();

        // Hidden until showSeasons gets a non-empty list.
        spinnerDivider.setVisibility(View.INVISIBLE);
        dropdownArrow.setVisibility(View.INVISIBLE);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View itemView, int pos, long id) {

                ((TextView) itemView).setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));

                if (!spinnerPrimed) {
                    spinnerPrimed = true;
                    return;
                }

                // Items come from SeasonAdapter; a null season or one without an id leaves the
                // page unchanged.
                SeasonContent selectedSeason = (SeasonContent) adapterView.getItemAtPosition(pos);
                if (selectedSeason != null && InputUtils.isNotEmptyString(selectedSeason.seasonId)) {
                    // Clearing dataLoaded lets the next showItems rebuild the tabs for the new
                    // season.
                    dataLoaded = false;
                    String teamLabel = "Competition - Season Picker";
                    String selectLabel = "Season Select";
                    pageListener.onTrackPageView(teamLabel, selectLabel, selectedSeason.seasonYear, false);
                    String seasonId = selectedSeason.seasonId;

                    // Store the name of the current tab
                    if (tabFragments.isEmpty()) {
                        selectedTabName = "";
                    } else {
                        // The class name outlives the rebuild even though the fragment instances
                        // are replaced; an empty list saves "" so the rebuild opens the first tab.
                        selectedTabName = tabFragments.get(viewPager.getCurrentItem()).getClass().getSimpleName();
                    }

                    // Hands the picked season id to the presenter.
                    presenter.showError(seasonId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinner.setOnTouchListener(new TeamTouchListener(this));

        dropdownArrow.setOnClickListener(new ToggleClickListener(this));

        // Runs last, so any callback it triggers finds the listeners and handler in place.
        presenter.showTeam(teamContent);
    }

    /**
     * The host context must implement TeamListener, or a ClassCastException naming it is thrown;
     * activity is kept only when getActivity() is non-null, and both fields are read later from
     * callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (TeamListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnTeamListener");
        }

        this.context = context;

        if (getActivity() != null) {
            this.activity = getActivity();
        }

    }

    /**
     * teamContent comes from the "team" parcelable and deepLinkTab from "deepLinkingTab"; either
     * may be null, which onActivityCreated and showItems check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            this.teamContent = arguments.getParcelable("team");

            deepLinkTab = arguments.getString("deepLinkingTab");
        }
    }

    /**
     * Only inflates and looks up views; listeners are attached in onActivityCreated after the team
     * check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_team, container, false);

        viewPager = (ViewPager) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_viewpager);

        nameView = (TextView) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_name);
        spinner = (Spinner) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_spinner);
        dropdownArrow = rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_dropdown_arrow);
        tabLayout = (TabLayout) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_tabs);
        leftFilterView = (ImageView) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_tabs_left_filter);
        rightFilterView = (ImageView) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_tabs_right_filter);
        backView = (TextView) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_back);
        starView = (TextView) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_star);
        bellView = (TextView) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_bell);
        crestView = (ImageView) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_crest);
        loadingPanel = (RelativeLayout) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_loading_panel);
        spinnerDivider = (ImageView) rootView.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_spinner_divider);
        errorCard = (RelativeLayout) rootView.findViewById(R.id.cardview_error);

        return rootView;
    }

    @Override
    public void showError(Throwable throwable) {
        errorHandler.onError(throwable);
    }

    /**
     * Shows the outline star in white, while showLoading4Favourite shows the filled star in the
     * selected colour.
     */
    @Override
    public void showLoading4() {
        starView.setVisibility(View.VISIBLE);
        starView.setText(context.getString(R.string.ico_favourite_18));
        starView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
    }

    @Override
    public void showLoading4Favourite() {
        starView.setVisibility(View.VISIBLE);
        starView.setText(context.getString(R.string.ico_favourite_fill_18));
        starView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorFavoriteStarSelected));
    }

    @Override
    public void showLoading() {

    }

    /**
     * Fills the spinner once; null, empty or repeat lists are ignored, and setting the adapter
     * fires the first selection that spinnerPrimed swallows.
     */
    @Override
    public void showSeasons(List<SeasonContent> seasons) {
        if (!seasonsLoaded && seasons != null && !seasons.isEmpty()) {
            spinnerDivider.setVisibility(View.VISIBLE);
            dropdownArrow.setVisibility(View.VISIBLE);

            SeasonAdapter seasonAdapter = new SeasonAdapter(context, seasons);
            spinner.setAdapter(seasonAdapter);

            seasonsLoaded = true;
        }
    }

    /**
     * Shows the outline bell in white; showNoNetwork shows the filled bell in the selected colour,
     * and showRetryPrompt removes the bell from layout.
     */
    @Override
    public void hideRetry() {
        bellView.setVisibility(View.VISIBLE);
        bellView.setText(context.getString(R.string.ico_notification_18));
        bellView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorWhite));
    }

    @Override
    public void showRetryPrompt() {
        bellView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetwork() {
        bellView.setVisibility(View.VISIBLE);
        bellView.setText(context.getString(R.string.ico_notification_fill_18));
        bellView.setTextColor(ContextCompat.getColor(context, R.color.DesignColorFavoriteStarSelected));
    }

    /**
     * Logs a screen view with the team's id, name and logo under "Football", then resumes the
     * presenter and repeats presenter.showEmpty once the tabs exist; teamContent must not be null
     * here.
     */
    @Override
    public void pauseAds() {

        // Track Screen
        CommonPageContent commonPageContent = new CommonPageContent(this.teamContent.id, this.teamContent.name, this.teamContent.logo, "Football");
        teamTracker.trackPlaceholder(commonPageContent);

        super.pauseAds();
        presenter.resume();

        if(dataLoaded) {
            presenter.showEmpty();
        }
    }

    /**
     * Pauses the presenter after the base class handles the visibility change.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.pause();
    }

    public interface TeamListener {
        void onBackPressed();
    }

    /**
     * Pops the back stack of this fragment's manager through the navigation extension.
     */
    @Override
    public void showFragment(@NonNull final Fragment fragment) {
        NavigationExtensionsKt.popBackStack(getFragmentManager());
    }
}
