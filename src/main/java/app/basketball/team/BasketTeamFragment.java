/*
 * Shows a basketball team page: a header with name, crest, favourite star, notification bell and
 * season spinner, above a tab pager whose tabs depend on which parts of the loaded page have data.
 * The host context must implement OnTeamListener. onCreate reads the team and an optional
 * deep-link tab from the arguments, onCreateView binds the views, and onActivityCreated wires
 * click handlers and passes the locale and team id to BasketTeamPresenter. The presenter then
 * calls back through the TeamPageView methods: showItems builds the tabs once and applies the deep
 * link once, refreshButtons drives the star and bell, and showTeamPage forwards fresh content to
 * child fragments.
 */
package app.basketball.team;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import app.home.main.BaseAdFragment;
import app.analytics.tracking.EventTracker;
import app.pages.model.PageId;
import app.sports.events.FavouriteTeamEvent;
import app.di.component.StringTransformer;
import app.tooltip2.SeasonAdapter;
import ui.overlay.FragmentDisplay;
import h.n.navigation.NavigationExtensionsKt;
import basketball.team.competitions.RalneVexFragment;
import basketball.team.form.TeamFormFragment;
import basketball.team.matches.TeamMatchesFragment;
import basketball.team.squad.SquadFragment;
import basketball.team.table.TableFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;
import com.bumptech.glide.Glide;

public class BasketTeamFragment extends BaseAdFragment<TeamPageView, BasketTeamPresenter> implements TeamPageView, FragmentDisplay {
    /**
     * Pager position chosen when the deep-link tab is not among the built tabs; it is also the
     * starting value when tab positions are counted in showItems.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Set from the attached context in onAttach; attaching fails if that context does not
     * implement OnTeamListener.
     */
    public OnTeamListener listener;
    public Activity activity2;
    /**
     * Cached in onAttach; most view methods use context2 for strings, colours and toasts, so they
     * assume the fragment is attached.
     */
    public Context context2;
    /**
     * Becomes true once showItems has built the tabs from the first page that carries a team;
     * later pages skip tab building, and pauseAds refreshes the buttons only after this is true.
     */
    public boolean initialised = false;
    /**
     * Cleared by the first showItems call that sees a non-null deepLinkTab, so a deep link selects
     * a tab at most once.
     */
    public boolean deepLinkPending = true;
    /**
     * Set once a non-empty season list fills the spinner; later showSeasons calls are ignored.
     */
    public boolean seasonsLoaded = false;
    public boolean typesLoaded = false;
    public BasketTeamContent team;
    /**
     * Tags of the tabs to show, in display order; rebuilt in showItems and reversed for
     * right-to-left locales.
     */
    public ArrayList<String> tabTypes = new ArrayList<>();
    public SeasonAdapter seasonAdapter;

    public EventTracker favouriteManager;

    public StringTransformer teamNameFormatter;

    /**
     * Read from the "deepLinkingTab" argument and compared in showItems with "matches", "tables",
     * "squad", "form" and "competitions".
     */
    public String deepLinkTab;

    /**
     * Navigation callbacks the host provides for this page; onAttach requires the attached context
     * to implement them.
     */
    public interface OnTeamListener {
        void openBasketMatch(BasketMatchContent match, FragmentManager fragmentManager);

        void openBasketCompetition(BasketCompetitionContent competition, FragmentManager fragmentManager);

        void openBasketTeamById(String team, FragmentManager fragmentManager);

        void openTable(BasketTableRowContent row, FragmentManager fragmentManager);

        void onPlayerSelected(BasketPlayerContent player, FragmentManager fragmentManager);

        void onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Rethrows a failed cast with a message that names the context, so a host without the
        // interface fails at attach time rather than at first use.
        try {
            listener = (OnTeamListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnTeamListener");
        }

        context2 = context;
        if (getActivity() != null) {
            activity2 = getActivity();
        }
    }

    @Override
    public void showFragment(@NonNull Fragment fragment) {
        NavigationExtensionsKt.popBackStack(getFragmentManager());
    }

    @Override
    public void showItems(Object response) {
        // Returns early while the fragment is detached, because the tab setup below needs the
        // child fragment manager and the context.
        if (!isAdded()) {
            return;
        }

        // The response must be a BasketTeamPageContent; any other type throws ClassCastException
        // here.
        BasketTeamPageContent teamPage = ((BasketTeamPageContent) response);

        // Tabs are built only once, from the first page that carries a team; pages without a team
        // only reach the deep-link step.
        if (!initialised && (teamPage.team != null)) {
            BasketTeamContent newTeam = teamPage.team;
            team = newTeam;

            // The header update is posted to the UI thread, and it is skipped when there is no
            // activity or the activity is finishing.
            if (activity2 != null && !activity2.isFinishing()) {
                activity2.runOnUiThread(new TeamHeaderUpdater(this,newTeam));
            }

            // The tab order is fixed: matches, table, squad, form, competitions, each added only
            // when its data is present. The deep-link count below walks the same order, so the two
            // must change together.
            tabTypes.clear();
            if (AppUtils.isNotEmpty(teamPage.results) || AppUtils.isNotEmpty(teamPage.fixtures)) {
                tabTypes.add(TeamMatchesFragment.TAG);
            }
            if (AppUtils.isNotEmpty(teamPage.tables)) {
                tabTypes.add(TableFragment.TAG);
            }
            if (AppUtils.isNotEmpty(teamPage.squad)) {
                tabTypes.add(SquadFragment.TAG);
            }
            // A form value equal to BasketTeamFormContent.EMPTY counts as no form and gets no tab.
            if (teamPage.form != null && teamPage.form != BasketTeamFormContent.EMPTY) {
                tabTypes.add(TeamFormFragment.TAG);
            }
            if (AppUtils.isNotEmpty(teamPage.competitions)) {
                tabTypes.add(RalneVexFragment.TAG);
            }

            // The adapter receives tabTypes before the right-to-left step, and that step reverses
            // the same list in place.
            BasketTeamPagerAdapter teamPagerAdapter = new BasketTeamPagerAdapter(getChildFragmentManager(), context2, tabTypes, team);
            // In right-to-left locales the list is reversed so the first logical tab sits at the
            // right edge; the deep-link step maps positions back with count - 1 - position.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                Collections.reverse(tabTypes);
            }
            if (!activity2.isFinishing()) {
                activity2.runOnUiThread(new TabSetupRunnable(this, teamPagerAdapter));
            }

            // refreshButtons does nothing until the presenter has a team id, which
            // onActivityCreated sets.
            presenter.refreshButtons();

            initialised = true;
        }

        // The deep link is consumed on the first page after creation even when it names no present
        // tab, because deepLinkPending is cleared whatever the outcome.
        if (deepLinkTab != null && deepLinkPending) {
            if (deepLinkTab != null && InputUtils.isNotEmptyString(deepLinkTab)) {

                // Counts the present tabs that come before the requested one in the logical order,
                // and stops as soon as the requested tab is found present. Example: results,
                // tables and squad present, no form, deepLinkTab "squad": matches adds 1, table
                // adds 1, squad matches, so the position is 2. If "matches" is requested but there
                // are no results or fixtures, no later name matches and the position resets to 0.
                int tabPosition = DEFAULT_TAB_INDEX;

                if (InputUtils.isNotEmptyString(deepLinkTab) && ((AppUtils.isNotEmpty(teamPage.results) || AppUtils.isNotEmpty(teamPage.fixtures)) && deepLinkTab.equals("matches"))) {
                    //do nothing
                } else {
                    if (AppUtils.isNotEmpty(teamPage.results) || AppUtils.isNotEmpty(teamPage.fixtures)) {
                        tabPosition++;
                    }
                    if (AppUtils.isNotEmpty(teamPage.tables) && deepLinkTab.equals("tables")) {
                        //do nothing
                    } else {
                        if (AppUtils.isNotEmpty(teamPage.tables)) {
                            tabPosition++;
                        }
                        if (AppUtils.isNotEmpty(teamPage.squad) && deepLinkTab.equals("squad")) {
                            //do nothing
                        } else {
                            if (AppUtils.isNotEmpty(teamPage.squad)) {
                                tabPosition++;
                            }
                            if (teamPage.form != null && teamPage.form != BasketTeamFormContent.EMPTY && deepLinkTab.equals("form")) {
                                //do nothing
                            } else {
                                if (teamPage.form != null && teamPage.form != BasketTeamFormContent.EMPTY) {
                                    tabPosition++;
                                }
                                if (AppUtils.isNotEmpty(teamPage.competitions) && deepLinkTab.equals("competitions")) {
                                    //do nothing
                                } else {
                                    AppUtils.isNotEmpty(teamPage.competitions);
                                    // no matching tab: fall back to the first one
                                    tabPosition = DEFAULT_TAB_INDEX;
                                }
                            }
                        }
                    }
                }

                // Tabs are reversed here, so logical position p becomes pager item count - 1 - p.
                // With an adapter count of 3, squad at logical position 2 becomes item 0.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ViewPager viewPager = this.viewPager;
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1 - tabPosition);
                } else {
                    this.viewPager.setCurrentItem(tabPosition);
                }

            }
            deepLinkPending = false;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the team becomes BasketTeamContent.EMPTY. A missing "basket_team"
        // entry leaves team null, which onActivityCreated treats as having no team.
        team = getArguments() != null ? (BasketTeamContent) getArguments().getParcelable("basket_team") : BasketTeamContent.EMPTY;
        deepLinkTab = getArguments() != null ? getArguments().getString("deepLinkingTab") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds every header, tab, loading and error view into fields; the later view methods use
        // those fields, so they depend on this having run.
        View view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_team, container, false);

        AppBarLayout appbar = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_appbar);
        viewPager = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_viewpager);

        teamName = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_name);
        spinner = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_spinner);
        spinnerArrow = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_dropdown_arrow);

        tabLayout = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_tabs);
        tabsLeftFilter = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_tabs_left_filter);
        tabsRightFilter = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_tabs_right_filter);

        backButton = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_back);
        tickButton = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_star);
        notifyButton = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_bell);

        crestImage = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_crest);

        loadingPanel = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_loading_panel);
        spinnerDivider = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_team_spinner_divider);
        cardView = view.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        GoalTextView reconnectText = view.findViewById(com.nornera.dependency.ads.R.id.cardview_error_text);

        return view;
    }

    @Override
    public void showFavouriteAdded() {
        // Shows a confirmation toast and then, when a team is known, tracks a FavouriteTeamEvent
        // for the team page with the team's name and id.
        AppUtils.showToast(context2, context2.getString(com.nornera.dependency.ads.R.string.team_added));

        if (team != null) {
            String teamName = team.name;
            String teamId = team.id;
            FavouriteTeamEvent favouriteTeamEvent = new FavouriteTeamEvent(teamName,"",teamId, PageId.TEAM);
            favouriteManager.trackFavouriteTeam(favouriteTeamEvent);
        }

    }

    @Override
    public void showNotificationsDisabled() {

        // Only one popup at a time: if any tooltip is already showing, this one and the login
        // prompt are skipped.
        if(popupWindow!=null&&popupWindow.isShowing()){
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View tooltipView = inflater.inflate(com.nornera.dependency.ads.R.layout.tooltip, null);
        TextView tooltipText = tooltipView.findViewById(com.nornera.dependency.ads.R.id.tooltip_text);
        ImageView tooltipArrow = tooltipView.findViewById(com.nornera.dependency.ads.R.id.tooltip_arrow);

        int screenWidth = AppUtils.screenWidth();

        // Moves the arrow to half the screen width minus 67 dp; the login prompt positions its
        // arrow the same way with 22 dp.
        tooltipArrow.setTranslationX((screenWidth / 2) - AppUtils.dpToPx(67));
        tooltipText.setText(context2.getString(com.nornera.dependency.ads.R.string.tooltip_bell_team));

        popupWindow = tooltipFactory.createTooltipWindow(tooltipView, context2, pageListener, handler);

        // The popup appears 500 ms later through notificationTooltipTask, which also records that
        // the notification prompt was shown.
        handler.postDelayed(notificationTooltipTask, 500L);
    }

    @Override
    public void showFavouriteNotAdded() {
        AppUtils.showToast(context2, context2.getString(com.nornera.dependency.ads.R.string.max_favorite_teams));
    }

    @Override
    public void showFavouriteUnset() {
        // Each star and bell state method makes its button visible, because onActivityCreated
        // starts both buttons INVISIBLE.
        tickButton.setVisibility(View.VISIBLE);
        tickButton.setText(context2.getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
        tickButton.setTextColor(ContextCompat.getColor(context2, com.nornera.dependency.ads.R.color.DesignColorWhite));
    }

    @Override
    public void showFavouriteSet() {
        tickButton.setVisibility(View.VISIBLE);
        tickButton.setText(context2.getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18));
        tickButton.setTextColor(ContextCompat.getColor(context2,com.nornera.dependency.ads.R.color.DesignColorFavoriteStarSelected));
    }

    @Override
    public void showFavouriteRemoved() {
        AppUtils.showToast(context2, context2.getString(com.nornera.dependency.ads.R.string.team_removed));
    }

    @Override
    public void showNotificationsOn() {
        notifyButton.setVisibility(View.VISIBLE);
        notifyButton.setText(context2.getString(com.nornera.dependency.ads.R.string.ico_notification_fill_18));
        notifyButton.setTextColor(ContextCompat.getColor(context2,com.nornera.dependency.ads.R.color.DesignColorFavoriteStarSelected));
    }

    @Override
    public void showNotificationsOff() {
        notifyButton.setVisibility(View.VISIBLE);
        notifyButton.setText(context2.getString(com.nornera.dependency.ads.R.string.ico_notification_18));
        notifyButton.setTextColor(ContextCompat.getColor(context2,com.nornera.dependency.ads.R.color.DesignColorWhite));
    }

    @Override
    public void hideNotificationIcon() {
        // Uses GONE rather than INVISIBLE, so the bell also gives up its layout space while the
        // team is not a favourite.
        notifyButton.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // With no team or an empty id, nothing is wired and presenter.teamId is not set here,
            // so refreshButtons returns at once and both buttons stay invisible.
            if (team == null || !InputUtils.isNotEmptyString(team.id)) {
                return;
            }

            backButton.setOnClickListener(new BackClickListener(this));
            tickButton.setOnClickListener(new FavouriteClickListener(this));
            notifyButton.setOnClickListener(new TeamNotificationClickListener(this));

            cardView.setVisibility(View.GONE);
            cardView.setOnClickListener(new ErrorRetryClickListener(this));

            BasketTeamContent team = this.team;
            if (InputUtils.isNotEmptyString(team.name)) {
                teamName.setText(teamNameFormatter.transform(team.name));
            }


            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                backButton.setText(context2.getString(com.nornera.dependency.ads.R.string.ico_android_back_ar_24));
            } else {
                backButton.setText(context2.getString(com.nornera.dependency.ads.R.string.ico_android_back_24));
            }
            tickButton.setText(context2.getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
            notifyButton.setText(context2.getString(com.nornera.dependency.ads.R.string.ico_notification_18));
            // Both buttons keep their space but stay hidden until refreshButtons reports the
            // favourite state through the show methods.
            tickButton.setVisibility(View.INVISIBLE);
            notifyButton.setVisibility(View.INVISIBLE);

            // The same semi crest drawable is shown while the crest loads and when the load fails.
            Glide.with(getContext()).load(AppUtils.teamImageUrl(team.id, context2))
                    .placeholder(ContextCompat.getDrawable(context2, com.nornera.dependency.ads.R.drawable.crest_semi))
                    .error(ContextCompat.getDrawable(context2, com.nornera.dependency.ads.R.drawable.crest_semi))
                    .into(crestImage);

            spinnerDivider.setVisibility(View.INVISIBLE);
            spinnerArrow.setVisibility(View.INVISIBLE);

            spinner.setOnItemSelectedListener(new SeasonSelectedListener(this));
            // Hands the locale and team id to the presenter; refreshButtons reads teamId and
            // returns early while it is empty.
            presenter.language = localeProvider.getLanguage();
            presenter.countryCode = localeProvider.getCountry2();
            presenter.teamId = this.team.id;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        loadingPanel.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        cardView.setVisibility(View.GONE);
    }

    /**
     * Reuses the loading panel as the empty state, making visible the same view that hideLoading
     * removes.
     */
    public void showEmpty() {
        loadingPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoginPrompt() {
        if(popupWindow!=null&&popupWindow.isShowing()){
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inAppMessageView = inflater.inflate(com.nornera.dependency.ads.R.layout.inapp_message, null);
        TextView inAppMessageText = inAppMessageView.findViewById(com.nornera.dependency.ads.R.id.inapp_message_text);
        TextView inAppMessageDismiss = inAppMessageView.findViewById(com.nornera.dependency.ads.R.id.inapp_message_dismiss);
        ImageView inAppMessageArrow = inAppMessageView.findViewById(com.nornera.dependency.ads.R.id.inapp_message_arrow);
        ImageView inAppMessagePicture = inAppMessageView.findViewById(com.nornera.dependency.ads.R.id.inapp_message_picture);

        // Underlines the dismiss text by adding the underline flag to its existing paint flags.
        inAppMessageDismiss.setPaintFlags(inAppMessageDismiss.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        inAppMessagePicture.setImageDrawable(ContextCompat.getDrawable(context2, com.nornera.dependency.ads.R.drawable.illustrationshirt));

        int screenWidth = AppUtils.screenWidth();

        inAppMessageArrow.setTranslationX((screenWidth / 2) - AppUtils.dpToPx(22));
        inAppMessageText.setText(context2.getString(com.nornera.dependency.ads.R.string.tooltip_fav_team));

        popupWindow = tooltipFactory.createTooltipWindow(inAppMessageView, context2, pageListener, handler);

        // The popup is shown 500 ms later by favouriteTooltipTask, which also sets the
        // first-favourite-shown preference.
        handler.postDelayed(favouriteTooltipTask, 500L);
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable only goes to the error logger; the visible error card is handled by
        // showError().
        errorLogger.onError(throwable);
    }

    @Override
    public void pauseAds() {
        // Calls the presenter's resume, which schedules polling again, and refreshes the star and
        // bell once the tabs are built.
        super.pauseAds();
        presenter.resume();
        if (initialised) {
            presenter.refreshButtons();
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.pause();
    }

    @Override
    public void showSeasons(List<SeasonContent> seasons) {
        // Only the first non-empty list fills the spinner; a null or empty list leaves the divider
        // and arrow hidden and allows a later call to try again.
        if (seasonsLoaded) {
            return;
        }
        if (seasons != null && !seasons.isEmpty()) {
            spinnerDivider.setVisibility(View.VISIBLE);
            spinnerArrow.setVisibility(View.VISIBLE);
            seasonAdapter = new SeasonAdapter(context2, seasons);
            spinner.setAdapter(seasonAdapter);
            seasonsLoaded = true;
        }
    }

    @Override
    public void showTeamPage(BasketTeamPageContent team) {
        // Passes each refreshed page to every child fragment that implements TeamContentListener;
        // other children are skipped.
        if (getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof TeamContentListener) {
                    ((TeamContentListener) fragment).accept(team);
                }
            }
        }
    }

    /**
     * Posted with a 500 ms delay by showLoginPrompt; it shows the popup built there, raised 20 dp
     * over the star button.
     */
    public Runnable favouriteTooltipTask = new Runnable() {
        @Override
        public void run() {
            appPreferences.setFirstFavouriteShown(true);
            popupWindow.showAsDropDown(tickButton, 0, -AppUtils.dpToPx(20));
        }
    };

    /**
     * Posted with a 500 ms delay by showNotificationsDisabled; it shows that popup raised 20 dp
     * over the bell button.
     */
    public Runnable notificationTooltipTask = new Runnable() {
        @Override
        public void run() {
            appPreferences.setNotificationPromptShown(true);
            popupWindow.showAsDropDown(notifyButton, 0, -AppUtils.dpToPx(20));
        }
    };
	
    /**
     * View fields bound in onCreateView; they are null until it runs.
     */
    public GoalTextView tickButton;
    public GoalTextView backButton;
    public GoalTextView teamName;
    public GoalTextView notifyButton;

    public ViewPager viewPager;
    public DynamicWidthSpinner spinner;


    public ImageView crestImage;

    public GoalTextView spinnerArrow;

    public RelativeLayout loadingPanel;
    public ImageView spinnerDivider;
    public RelativeLayout cardView;
    public TabLayout tabLayout;
    public ImageView tabsLeftFilter;
    public ImageView tabsRightFilter;
}
