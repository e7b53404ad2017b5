/*
 * Abstract host fragment that holds the main view pager and tab bar and answers navigation
 * callbacks from the screens shown inside it. Each callback first checks that its fragment manager
 * and any required ids or names are present, and does nothing if one is missing. It then builds
 * the destination fragment, either directly with an argument Bundle or through contentNavigator,
 * and passes it to the abstract showFragment, which the subclass implements. onAttach injects
 * dependencies, onCreate copies routing arguments into the public fields, onCreateView binds
 * viewPager and tabLayout, and onDetach disposes the held subscription.
 */
package app.home.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.nakko.android.voetbalzone.R;
import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.presentation.views.widget.NonSwipableViewPager;

import h.n.i.b2.d.w.y.login.LoginNavigator;
import app.pelnefen.ui.PelneFenInteractionListener;
import app.basket.notifications.ui.BasketNotificationLevelFragment;
import app.basket.notifications.ui.NotificationLevelFragment;
import app.basket.notifications.ui.NotificationsFragment;
import app.basketball.odds.BasketMatchFragment;
import app.basketball.team.BasketTeamFragment;
import app.competition.fragments.CompetitionFragment;
import app.datepicker.MatchesFragment;
import app.datetime.InputUtils;
import explore.ExploreFragment;
import explore.competition.list.ExploreCompetitionFragment;
import app.explore.detail.ui.ExploreDetailFragment;
import explore.search.ExploreSearchFragment;
import app.explore.teamlist.ExploreTeamFragment;
import app.favorites.ui.FavoritesFragment;
import app.favorites.back.ContactInfoFragment;
import app.feed.HomePagePresenter;
import app.match.paper.content.MatchFragment;
import app.matchdetail.nav.FragmentFactory;
import app.matches.screen.RegionFragment;
import app.navigation.tabs.SportTabLabels;
import app.notifications.subscriptions.SubscriptionsFragment;
import app.player.career.PlayerFragment;
import app.settings.ui.SettingsNavigationCallbacks;
import app.team.page.TeamFragment;
import app.team.tabs.TablesFragment;
import app.tabs.model.TabFragmentType;
import app.tooltip2.TooltipFactory;
import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMainFragment extends Fragment implements
        CompetitionFragment.OnCompetitionListener,
        ExploreFragment.ExploreListener,
        ExploreDetailFragment.OnExploreListener,
        ExploreCompetitionFragment.OnExploreListener,
        ExploreTeamFragment.ExploreTeamListener,
        ExploreSearchFragment.ExploreListener,
        FavoritesFragment.FavoritesListener,
        MatchesFragment.OnMatchesListener,
        RegionFragment.RegionListener,
        MatchFragment.OnMatchFragmentListener,
        NotificationLevelFragment.OnMatchFragmentListener,
        BasketNotificationLevelFragment.OnBackPressedListener,
        SettingsNavigationCallbacks,
        TeamFragment.TeamListener,
        app.notifications.settings.NotificationsFragment.NotificationsListener,
        SubscriptionsFragment.SubscriptionsListener,
        app.basket.notifications.ui.NotificationsFragment.OnNotificationsListener,
        app.tables.presenter.TablesFragment.TablesNavigator,
        TablesFragment.TablesListener,
        PlayerFragment.PlayerListener,
        BasketMatchFragment.OnBasketMatchListener,
        app.match.tabs.CompetitionFragment.CompetitionListener,
        BasketTeamFragment.OnTeamListener,
        ContactInfoFragment.OnContactInfoInteractionListener,
        PelneFenInteractionListener,
        LoginNavigator,
        MarkerListener {

    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    public Context context;
    /**
     * tabName and the id fields below are filled in onCreate from the argument keys "tab",
     * "competition", "match", "news", "video_uuid", "home" and "team". Each stays null when its
     * key is absent or when no arguments were supplied.
     */
    public @Nullable
    String tabName;
    public @Nullable String competitionId;
    public @Nullable String matchId;
    public @Nullable String newsId;
    public @Nullable String videoUuid;
    public @Nullable String homeId;
    public @Nullable String teamId;
    /**
     * Derived in onCreate from the "tab_child_ordinal" argument; stays null when that argument is
     * missing or equals -1.
     */
    public @Nullable TabFragmentType initialTab = null;

    public List<TabFragmentType> tabItems;

    public abstract boolean isTabSelectionEnabled();

    /**
     * Every navigation callback in this class ends in this call, so the subclass alone decides how
     * a new fragment is added, replaced or stacked on the given manager.
     */
    public abstract void showFragment(Fragment fragment, FragmentManager fragmentManager);

    public NonSwipableViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Anonymous Marker whose body is empty, so it overrides nothing.
     */
    public Marker emptyDelegate = new Marker() {};

    /**
     * The collaborators below are public and are not assigned anywhere in this class. Each must be
     * set before a callback that uses it runs, or that callback throws a NullPointerException.
     * contentNavigator builds the player, team, match, competition and placeholder screens, and
     * mainNavigator receives region selections.
     */
    public SportTabLabels tracker;
    public TooltipFactory repository;
    /**
     * Disposed unconditionally in onDetach.
     */
    public Disposable disposables;
    public HomePagePresenter mainNavigator;
    public FragmentFactory contentNavigator;

    public Observable<TabFragmentType> selectedTabSubject;

    /**
     * Returns the named argument, or "" when there are no arguments or the key is absent. A key
     * that is present but mapped to null still yields null. For example, with {"tab": "news"},
     * getArgumentString("tab") gives "news" and getArgumentString("match") gives "".
     */
    @Override
    public String getArgumentString(String identifier) {
        Bundle arguments = this.getArguments();
        if (arguments != null && arguments.containsKey(identifier))
            return arguments.getString(identifier);
        return "";
    }

    /**
     * Opens the basketball-team notification level for uuid. A null manager or a uuid that fails
     * isNotEmptyString makes the call a silent no-op.
     */
    @Override
    public void openBasketTeamById(final String uuid, final FragmentManager fragmentManager) {
        if (fragmentManager != null && InputUtils.isNotEmptyString(uuid)) {
            Fragment fragment = BasketNotificationLevelFragment.newInstance(BasketNotificationLevelFragment.NotificationMode.BASKET_TEAM, uuid);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Opens the notification level in FOOTBALL_TEAM mode with no id, unlike openTeamNotifications,
     * which passes a team value.
     */
    @Override
    public void openCompetitions(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.NotificationMode.FOOTBALL_TEAM);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * The string handed to ExploreDetailFragment.newInstance selects which list it shows. The
     * sibling methods below pass "addBasketTeams", "addBasketCompetitions", "addFootTeams",
     * "foot_competitions", "foot_teams", "basket_competitions" and "basket_teams".
     */
    @Override public void openFootballCompetitionsAdd(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = ExploreDetailFragment.newInstance("addFootCompetitions");
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Needs a non-empty match id; the match date goes along unchecked and may be null.
     */
    @Override
    public void openBasketMatchNotifications(final BasketMatchContent basketMatchContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && basketMatchContent != null && InputUtils.isNotEmptyString(basketMatchContent.id)) {
            Fragment fragment = BasketNotificationLevelFragment.newInstanceWithDate(BasketNotificationLevelFragment.NotificationMode.BASKET_MATCH, basketMatchContent.id, basketMatchContent.date);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override
    public void openCalendar(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = new RegionFragment();
            showFragment(fragment, fragmentManager);
        }
    }

    @Override public void openBasketTeamsAdd(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = ExploreDetailFragment.newInstance("addBasketTeams");
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * roundNumber may be null and is passed as the date argument of newInstanceWithDate in
     * BASKET_MATCH mode, with uuid as the id.
     */
    @Override
    public void onCompetitionSelected(final String uuid,@Nullable final String roundNumber, FragmentManager fragmentManager) {
        if (fragmentManager != null && InputUtils.isNotEmptyString(uuid)) {
            Fragment fragment = BasketNotificationLevelFragment.newInstanceWithDate(BasketNotificationLevelFragment.NotificationMode.BASKET_MATCH, uuid, roundNumber);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * openGamesToday, openTeams2, openSettings2, openDefaultNotifications and
     * openNotificationTypes differ only in the SubscriptionType they pass: BASKET_TEAM, FOOT_TEAM,
     * FOOT_COMPETITION, FOOTBALL_MATCH and BASKET_MATCH.
     */
    @Override
    public void openGamesToday(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = SubscriptionsFragment.newInstance(SubscriptionsFragment.SubscriptionType.BASKET_TEAM);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Matches openLeagues except that "sportFilter" is 0 here and 1 there; the receiving fragment
     * reads that int from its arguments.
     */
    @Override
    public void openCompetitions2(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = new NotificationsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("sportFilter", 0);
            fragment.setArguments(bundle);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override
    public void openTeams2(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = SubscriptionsFragment.newInstance(SubscriptionsFragment.SubscriptionType.FOOT_TEAM);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * A player is opened only when both id and name are non-empty and the id is not the literal
     * "0". For example, id "0" with name "Smith" is ignored.
     */
    @Override public void openPlayer(final PlayerContent playerContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && playerContent != null && InputUtils.isNotEmptyString(playerContent.id) &&
                InputUtils.isNotEmptyString(playerContent.name) && !playerContent.id.equals("0")) {
            Fragment fragment = contentNavigator.newPlayerFragment(playerContent);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Uses the same TablesFragment as openFootballTables, with the sport flags reversed (football
     * false, basketball true). Unlike that method, no "areaId" is put into the bundle.
     */
    @Override public void openBasketTables(final BasketTablesAreaContent basketTablesAreaContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && basketTablesAreaContent != null && InputUtils.isNotEmptyString(basketTablesAreaContent.areaUuid) &&
                InputUtils.isNotEmptyString(basketTablesAreaContent.areaName)) {

            Fragment fragment = new TablesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("areaUuid", basketTablesAreaContent.areaUuid);
            bundle.putString("areaName", basketTablesAreaContent.areaName);
            bundle.putBoolean("football", false);
            bundle.putBoolean("basketball", true);
            fragment.setArguments(bundle);

            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * The row needs a non-empty team name and logo, but teamId may be empty. An empty or null
     * teamId becomes "" in both id slots, so the team page can open with no id. The logo is
     * checked but not passed on, because the fourth field is always "".
     */
    @Override
    public void onTableRowClicked(TableRowContent content, FragmentManager fragmentManager) {
        if (fragmentManager != null && content != null && InputUtils.isNotEmptyString(content.teamName) && InputUtils.isNotEmptyString(content.teamLogo)) {
            // The table row's teamId fills both of the first two TeamContent fields and its
            // teamName the third (the slot the team page shows as its title).
            Fragment fragment = contentNavigator.newTeamFragment(new TeamContent(
                    InputUtils.isNotEmptyString(content.teamId) ? content.teamId : "",
                    InputUtils.isNotEmptyString(content.teamId) ? content.teamId : "",
                    content.teamName,
                    "",
                    TeamContent.Audience.DEFAULT
                    ),
                    null
            );

            showFragment(fragment, fragmentManager);
        }
    }

    /*-----------------------------
            Base android
   -----------------------------*/

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected dependencies are in place before the
        // rest of the fragment lifecycle continues.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read only on creation; later changes to the argument Bundle do not reach
        // these fields.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The ordinal indexes TabFragmentType.values(), with -1 as the "none" default. An
            // ordinal of 2 gives the third enum constant, and a value outside the enum range
            // throws ArrayIndexOutOfBoundsException.
            int selectedTabOrdinal = arguments.getInt("tab_child_ordinal",-1);
            initialTab = selectedTabOrdinal != -1 ? TabFragmentType.values()[selectedTabOrdinal] : null;
            homeId = arguments.getString("home");
            matchId = arguments.getString("match");
            teamId = arguments.getString("team");
            competitionId = arguments.getString("competition");
            tabName = arguments.getString("tab");
            newsId = arguments.getString("news");
            videoUuid = arguments.getString("video_uuid");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        viewPager = view.findViewById(R.id.fragment_main_pager);
        tabLayout = view.findViewById(R.id.fragment_main_navigation_bar);
        return view;
    }


    @Override public void onDetach() {
        // This assumes disposables was assigned during injection or setup; a null here throws.
        // Disposing ends the selected-tab subscription made in onViewCreated.
        disposables.dispose();
        super.onDetach();
    }

   /**
    * Despite its name, this shows the video placeholder fragment from contentNavigator.
    */
   @Override public void showSettingsDialog(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            showFragment(contentNavigator.newVideoPlaceholderFragment(), fragmentManager);
        }
    }

    @Override public void showDeleteAccountDialog(@NonNull FragmentManager fragmentManager) {
        showFragment(new ContactInfoFragment(), fragmentManager);
    }



    /**
     * Shows the latest-news fragment from contentNavigator.
     */
    @Override public void showLanguageDialog(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            showFragment(contentNavigator.newLatestNewsFragment(), fragmentManager);
        }
    }

    /**
     * Football competition notifications for one competition id; openNotifications opens the same
     * mode without an id.
     */
    @Override
    public void openCompetitionNotifications(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        if (fragmentManager != null && competitionContent != null && InputUtils.isNotEmptyString(competitionContent.id)) {
            Fragment fragment = NotificationLevelFragment.newInstance(
                    NotificationLevelFragment.NotificationMode.FOOTBALL_COMPETITION,
                    competitionContent.id);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override public void openNotifications(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.NotificationMode.FOOTBALL_COMPETITION);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Both competition-detail methods open ExploreTeamFragment and differ only in the Parcelable
     * key, "FOOT_COMPETITION" or "BASKETCOMPETITION". Neither checks the content's id.
     */
    @Override
    public void openFootballCompetitionDetail(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        if (fragmentManager != null && competitionContent != null) {
            Fragment fragment = new ExploreTeamFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("FOOT_COMPETITION", competitionContent);
            fragment.setArguments(bundle);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override
    public void openBasketCompetitionDetail(BasketCompetitionContent basketCompetitionContent, FragmentManager fragmentManager) {
        if (fragmentManager != null && basketCompetitionContent != null) {
            Fragment fragment = new ExploreTeamFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BASKETCOMPETITION", basketCompetitionContent);
            fragment.setArguments(bundle);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override public void openBasketCompetitionsAdd(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = ExploreDetailFragment.newInstance("addBasketCompetitions");
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Passes null as the second argument to the competition factory, as openCompetition and the
     * team openers also do.
     */
    @Override
    public void openBasketCompetition(BasketCompetitionContent basketCompetitionContent, FragmentManager fragmentManager) {
        if (fragmentManager != null && basketCompetitionContent != null) {
            showFragment(contentNavigator.newBasketCompetitionFragment(basketCompetitionContent, null), fragmentManager);
        }
    }

    /**
     * showNotificationsDialog and showPrivacyDialog open the same widget fragment, in TEAM and
     * COMPETITION favorites mode respectively.
     */
    @Override
    public void showNotificationsDialog(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            showFragment(contentNavigator.newWidgetFragment(FavoritesFragment.FavoritesMode.TEAM), fragmentManager);
        }
    }

    @Override
    public void showPrivacyDialog(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            showFragment(contentNavigator.newWidgetFragment(FavoritesFragment.FavoritesMode.COMPETITION), fragmentManager);
        }
    }

    @Override
    public void openMatches(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.NotificationMode.FOOTBALL_MATCH);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Opens the settings NotificationsFragment, which is a different class from the basket
     * NotificationsFragment used by openCompetitions2 and openLeagues.
     */
    @Override public void showLogoutDialog(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = new app.notifications.settings.NotificationsFragment();
            showFragment(fragment, fragmentManager);
        }

    }

    /**
     * Shows the plain placeholder fragment, as opposed to the video placeholder used by
     * showSettingsDialog.
     */
    @Override
    public void showAccountFragment(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            showFragment(contentNavigator.newPlaceholderFragment(), fragmentManager);
        }
    }

    @Override public void openSearch(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = ExploreDetailFragment.newInstance("foot_competitions");
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Requires both a non-empty name and a non-empty id; a competition missing either is ignored.
     */
    @Override
    public void openCompetition(final CompetitionContent competition, final FragmentManager fragmentManager) {
        if (fragmentManager != null && competition != null && InputUtils.isNotEmptyString(competition.name) && InputUtils.isNotEmptyString(competition.id)) {
            showFragment(contentNavigator.newCompetitionFragmentSimple(competition, null), fragmentManager);
        }
    }

    @Override public void openTeamSearch(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = ExploreDetailFragment.newInstance("foot_teams");
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * The country uuid reaches ExploreSearchFragment under the "search" key.
     */
    @Override
    public void openCountry(String countryUuid, FragmentManager fragmentManager) {
        if (fragmentManager != null && InputUtils.isNotEmptyString(countryUuid)) {
            Fragment fragment = new ExploreSearchFragment();
            Bundle args = new Bundle();
            args.putString("search", countryUuid);
            fragment.setArguments(args);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * The integer type is forwarded unchanged under "TYPE" next to the area under "AREA"; this
     * method does not check the value.
     */
    @Override
    public void onAreaSelected(int type, AreaContent area, final FragmentManager fragmentManager) {
        if (fragmentManager != null && area != null) {
            Fragment fragment = new ExploreCompetitionFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("AREA", area);
            bundle.putInt("TYPE", type);
            fragment.setArguments(bundle);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override public void openFootTeamsAdd(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = ExploreDetailFragment.newInstance("addFootTeams");
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Video callbacks do nothing in this class; a subclass has to override them for a video tap to
     * have any effect.
     */
    @Override
    public void onVideoClicked(VideoContent data, EventOrigin eventOrigin) {
    }

    @Override
    public void openVideo(VideoContent videoContent, MatchContent matchContent, EventOrigin eventOrigin) {
    }

    @Override
    public void openCompetitionSearch(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = ExploreDetailFragment.newInstance("basket_competitions");
            showFragment(fragment, fragmentManager);
        }
    }

    @Override
    public void openMatchSearch(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = ExploreDetailFragment.newInstance("basket_teams");
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Only sourceName is checked. venueName is passed as the second value even if it is null or
     * empty.
     */
    @Override
    public void openMatchNotifications(final MatchContent matchContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && matchContent != null && InputUtils.isNotEmptyString(matchContent.sourceName)) {
            Fragment fragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.NotificationMode.FOOTBALL_MATCH,
                    matchContent.sourceName, matchContent.venueName);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * openSettings and openTeams build BasketNotificationLevelFragment through its no-argument
     * constructor and set only an int "mode", 1 here and 0 in openTeams, instead of using
     * newInstance.
     */
    @Override
    public void openSettings(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = new BasketNotificationLevelFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("mode", 1);
            fragment.setArguments(bundle);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override
    public void openTeams(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = new BasketNotificationLevelFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("mode", 0);
            fragment.setArguments(bundle);
            showFragment(fragment, fragmentManager);
        } }

    @Override
    public void openLeagues(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = new NotificationsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("sportFilter", 1);
            fragment.setArguments(bundle);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override
    public void openSettings2(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = SubscriptionsFragment.newInstance(SubscriptionsFragment.SubscriptionType.FOOT_COMPETITION);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override
    public void openDefaultNotifications(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            // Note the type here is FOOTBALL_MATCH, while openNotificationTypes below uses
            // BASKET_MATCH.
            Fragment fragment = SubscriptionsFragment.newInstance(SubscriptionsFragment.SubscriptionType.FOOTBALL_MATCH);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override
    public void openNotificationTypes(final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = SubscriptionsFragment.newInstance(SubscriptionsFragment.SubscriptionType.BASKET_MATCH);
            showFragment(fragment, fragmentManager);
        }
    }

    @Override
    public void openBasketTeamNotifications(final BasketTeamContent basketTeamContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && basketTeamContent != null && InputUtils.isNotEmptyString(basketTeamContent.id)) {
            Fragment fragment = BasketNotificationLevelFragment.newInstance(BasketNotificationLevelFragment.NotificationMode.BASKET_TEAM, basketTeamContent.id);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Unlike openPlayer and openTeam, a match opens with no id check, so any non-null MatchContent
     * is forwarded to the factory.
     */
    @Override
    public void openMatch(final MatchContent matchContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && matchContent != null) {
            Fragment fragment = contentNavigator.newMatchFragment(matchContent);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * The basket PlayerFragment is a different class from the imported football PlayerFragment; it
     * receives the content under "basket_player".
     */
    @Override
    public void onPlayerSelected(BasketPlayerContent basketPlayerContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && basketPlayerContent != null) {
            Fragment fragment = new app.basket.player.PlayerFragment();
            Bundle args = new Bundle();
            args.putParcelable("basket_player", basketPlayerContent);
            fragment.setArguments(args);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * Closing the calendar opens a new ExploreFragment through showFragment; the calendar fragment
     * is not popped here.
     */
    @Override
    public void closeCalendarView(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            Fragment fragment = new ExploreFragment();
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * No fragment is opened. The manager serves only as a guard, and the area, possibly null, is
     * handed to mainNavigator.
     */
    @Override
    public void onRegionSelected(AreaContent selectedArea, final FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            mainNavigator.setAreaContent(selectedArea);
        }
    }

    /**
     * A team opens only when both its id and its logo are non-empty.
     */
    @Override
    public void openTeam(final TeamContent teamContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && teamContent != null && InputUtils.isNotEmptyString(teamContent.id) && InputUtils.isNotEmptyString(teamContent.logo)) {
            showFragment(contentNavigator.newTeamFragment(teamContent, null), fragmentManager);
        }
    }

    /**
     * The guard checks teamContent.id, but the value sent to the notification level is
     * teamContent.name.
     */
    @Override public void openTeamNotifications(final TeamContent teamContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && teamContent != null && InputUtils.isNotEmptyString(teamContent.id)) {
            Fragment fragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.NotificationMode.FOOTBALL_TEAM, teamContent.name);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * All three of areaId, areaUuid and areaName must be non-empty before the football tables
     * open.
     */
    @Override
    public void openFootballTables(TablesAreaContent tablesAreaContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && tablesAreaContent != null && InputUtils.isNotEmptyString(tablesAreaContent.areaId) &&
                InputUtils.isNotEmptyString(tablesAreaContent.areaUuid) &&
                InputUtils.isNotEmptyString(tablesAreaContent.areaName)) {
            Fragment fragment = new TablesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("areaId", tablesAreaContent.areaId);
            bundle.putString("areaUuid", tablesAreaContent.areaUuid);
            bundle.putString("areaName", tablesAreaContent.areaName);
            bundle.putBoolean("football", true);
            bundle.putBoolean("basketball", false);
            fragment.setArguments(bundle);

            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * The "deeplinking" key is stored explicitly with a null value, so the key exists in the
     * bundle but its string is null.
     */
    @Override public void openBasketMatch(final BasketMatchContent basketMatchContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && basketMatchContent != null) {
            Fragment fragment = new BasketMatchFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("basket_match", basketMatchContent);
            bundle.putString("deeplinking", null);
            fragment.setArguments(bundle);
            showFragment(fragment, fragmentManager);
        }
    }

    /**
     * The guard already requires a non-empty teamId and teamName, so both values pass through as
     * given. The third BasketTeamContent field is always "".
     */
    @Override
    public void openTable(BasketTableRowContent basketTableRowContent, final FragmentManager fragmentManager) {
        if (fragmentManager != null && basketTableRowContent != null && InputUtils.isNotEmptyString(basketTableRowContent.teamId) && InputUtils.isNotEmptyString(basketTableRowContent.teamName)) {
            showFragment(contentNavigator.newBasketTeamFragment(new BasketTeamContent(
                            InputUtils.isNotEmptyString(basketTableRowContent.teamId) ? basketTableRowContent.teamId : "",
                            InputUtils.isNotEmptyString(basketTableRowContent.teamName) ? basketTableRowContent.teamName : "",
                            "" ), null
            ), fragmentManager);
        }
    }

    /**
     * Back presses do nothing in this class.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onTeamSelected(BasketTeamContent basketTeamContent, final FragmentManager fragmentManager) {
        // The content goes to the factory without any id check.
        if (fragmentManager != null && basketTeamContent != null) {
            showFragment(contentNavigator.newBasketTeamFragment(basketTeamContent, null), fragmentManager);
        }
    }

    /**
     * The pager moves first, so it changes even when tabLayout is null or the tab is missing. For
     * example, index 5 with three tabs: the pager is set to 5, getTabAt(5) returns null, and the
     * recursive selectTab(0) moves the pager to 0 and selects the first tab.
     */
    public void selectTab(int index) {
        viewPager.setCurrentItem(index);
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            // Falls back to the first tab when the requested one does not exist
            if (tab != null) { tab.select(); } else {
                selectTab(0);
            }
        }
    }
}
