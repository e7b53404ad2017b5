/*
 * Hosts one root tab fragment in the main container and forwards navigation requests from many
 * fragments to it. Each request goes through showScreen, which hides the keyboard, requests an
 * interstitial if asked, then applies a FragmentAction to whatever BaseMainFragment is in the
 * container. When featureToggles reports video support, it also builds a video overlay inside
 * playerContainer. startVideo starts playback in that overlay, onConfigurationChanged moves the
 * player between the inline frame and a full-screen dialog, and the lifecycle callbacks pause and
 * resume it. onResume opens the socket and onPause closes it and disposes the playbackHelper
 * subscription made in onCreate.
 */
package com.evtedor.livescores;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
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
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlayView;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.setup.ErrorHandler;
import app.navigation.actions.AreaPageAction;
import app.navigation.actions.BasketCompetitionAction;
import app.navigation.actions.BasketCompetitionPageAction;
import app.navigation.actions.BasketMatchByIdPageAction;
import app.navigation.actions.BasketMatchListPageAction;
import app.navigation.actions.BasketMatchPageAction;
import app.navigation.actions.BasketPlayerPageAction;
import app.navigation.actions.BasketTableRowAction;
import app.navigation.actions.BasketTablesPageAction;
import app.navigation.actions.BasketTeamAction;
import app.navigation.actions.BasketTeamDetailAction;
import app.navigation.actions.BasketTeamPageAction;
import app.navigation.actions.CloseAction;
import app.navigation.actions.CompetitionAction;
import app.navigation.actions.CompetitionContentPageAction;
import app.navigation.actions.CompetitionDetailAction;
import app.navigation.actions.ErrorHandlerAction;
import app.navigation.actions.MatchContentPageAction;
import app.navigation.actions.MatchDetailAction;
import app.navigation.actions.NoOpAction;
import app.navigation.actions.NoOpPageAction;
import app.navigation.actions.NoOpStringAction;
import app.navigation.actions.OpenCompetitionsAction;
import app.navigation.actions.FootballMatchPageAction;
import app.navigation.actions.OpenFootTeamsAddAction;
import app.navigation.actions.ClosePageAction;
import app.navigation.actions.BasketTeamScreenAction;
import app.navigation.actions.OpenLeaguesAction;
import app.navigation.actions.BasketMatchSubscriptionsAction;
import app.navigation.actions.OpenSettingsAction;
import app.navigation.actions.FragmentManagerPageAction;
import app.navigation.actions.PlayerPageAction;
import app.navigation.actions.ShowLanguageDialogAction;
import app.navigation.actions.StatsPageAction;
import app.navigation.actions.ShowSettingsDialogAction;
import app.navigation.actions.TableRowAction;
import app.navigation.actions.TablesAreaAction;
import app.navigation.actions.TeamDetailAction;
import app.navigation.actions.TeamPageAction;
import app.navigation.actions.TextFragmentAction;
import app.video.events.EventsVideoTracker;
import app.lifecycle.LifecycleDispatcher;
import app.lifecycle.LifecycleGroup;
import app.enet.mapping.EnetIdentifierMapper;
import app.enet.mapping.EnetMappingCacheWriter;
import app.core.main.mapping.EnetMappingCompleteAction;
import app.enet.mapping.EnetMappingFallback;
import app.session.StartupPresenter;
import app.matchdetail.nav.FragmentFactory;
import app.basketball.odds.BasketMatchFragment;
import app.basketball.team.BasketTeamFragment;
import explore.competition.list.ExploreCompetitionFragment;
import app.explore.detail.ui.ExploreDetailFragment;
import explore.ExploreFragment;
import explore.search.ExploreSearchFragment;
import app.explore.teamlist.ExploreTeamFragment;
import app.explore.detail.di.RegionChecker;
import app.competition.fragments.CompetitionFragment;
import app.favorites.ui.FavoritesFragment;
import app.match.paper.content.MatchFragment;
import app.datepicker.MatchesFragment;
import app.player.career.PlayerFragment;
import app.team.page.TeamFragment;
import app.home.main.BaseMainFragment;
import app.matches.screen.RegionFragment;
import h.n.i.b2.d.s.lifecycle.ActivityLifecycleListener;
import app.settings.ui.SettingsNavigationCallbacks;
import app.betting.list.BettingFragment;
import app.notifications.settings2.BettingNavigator;
import app.favorites.back.ContactInfoFragment;
import h.n.i.b2.d.w.y.login.LoginNavigator;
import app.basket.notifications.ui.NotificationLevelFragment;
import app.notifications.settings.NotificationsFragment;
import app.notifications.subscriptions.SubscriptionsFragment;
import app.videos.tabs.VideosListFragment;
import app.video.overlay.PlayerEventListener;
import app.video.overlay.OverlayHost;
import app.favourite.attributes.Refreshable;
import app.activityresult.ActivityResultListener;
import app.ads2.PreferencesContract;
import app.ads.id.AdvertisingIdSource;
import app.socket.SocketService;
import app.keyboard.KeyboardHider;
import app.rx.RxSubscriptionBridge;
import app.orientation2.OrientationController;
import app.orientation2.OrientationLockController;
import app.ads.interstitial.InterstitialHandler;
import app.consent.host.ConsentDialogHost;
import app.ui.host.FragmentHost;
import app.pelnefen.ui.PelneFenInteractionListener;
import app.update.dialog.InAppUpdateDialogFragment;

import java.net.URISyntaxException;

/**
 * The main activity contains all the application content fragments.
 */
public class MainActivity extends StartupPresenter
        implements MatchesFragment.OnMatchesListener,
        ExploreFragment.ExploreListener,
        ExploreCompetitionFragment.OnExploreListener,
        ExploreDetailFragment.OnExploreListener,
        ExploreSearchFragment.ExploreListener,
        ExploreTeamFragment.ExploreTeamListener,
        SubscriptionsFragment.SubscriptionsListener,
        RegionFragment.RegionListener,
        FavoritesFragment.FavoritesListener,
        MatchFragment.OnMatchFragmentListener,
        NotificationsFragment.NotificationsListener,
        NotificationLevelFragment.OnMatchFragmentListener,
        app.basket.notifications.ui.BasketNotificationLevelFragment.OnBackPressedListener,
        SettingsNavigationCallbacks,
        TeamFragment.TeamListener,
        BettingFragment.OnBettingListener,
        app.basket.notifications.ui.NotificationsFragment.OnNotificationsListener,
        app.tables.presenter.TablesFragment.TablesNavigator,
        app.team.tabs.TablesFragment.TablesListener,
        PlayerFragment.PlayerListener,
        VideosListFragment.OnVideosListener,
        BasketMatchFragment.OnBasketMatchListener,
        BasketTeamFragment.OnTeamListener,
        app.match.tabs.CompetitionFragment.CompetitionListener,
        app.basket.player.PlayerFragment.BackPressListener,
        CompetitionFragment.OnCompetitionListener,
        LoginNavigator,
        VideoOverlayView.VideoOverlayListener,
        ContactInfoFragment.OnContactInfoInteractionListener,
        InAppUpdateDialogFragment.InAppUpdateDialogInteractionListener,
        Refreshable,
        PelneFenInteractionListener, HasAndroidInjector {
    public static final int DEFAULT_FLAG = 0;

    static {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    // Declared as OrientationController, but every use here casts it to OrientationLockController.
    // The bound instance must be one, or startVideo, hidePlayer, onCreate and
    // lockOrientationPortrait throw ClassCastException.
    @Inject
    public OrientationController playerController;
    // onCreate subscribes it to the advertising id stream, keyed by this activity, and onPause
    // disposes that subscription through dispose(this).
    @Inject
    public RxSubscriptionBridge playbackHelper;
    // Receives the URISyntaxException thrown when onResume connects the socket with a malformed
    // URL.
    @Inject
    public ErrorHandler exceptionReporter;
    // Its observeId() stream is the source that onCreate subscribes through playbackHelper.
    @Inject
    public AdvertisingIdSource originProvider;
    // onCreate reads its subscriber and repository fields directly and subscribes the mapping
    // fetch with itself as the owner.
    @Inject
    public EnetIdentifierMapper connectivityMonitor;
    // Connected in onResume and disconnected in onPause, so the socket is open only between those
    // two callbacks.
    @Inject
    public SocketService connectionManager;
    // Hides the keyboard at the start of every showScreen call, before any interstitial or
    // navigation.
    @Inject
    public KeyboardHider adHelper;
    // Opened in onCreate with this activity passed as both arguments.
    @Inject
    public BettingNavigator shareHandler;
    // Supplies the night-mode setting read in onCreate and the socket URL read on every onResume.
    @Inject
    public PreferencesContract settingsProvider;
    // Attached in onCreate, then told of each onPause and onResume.
    @Inject
    public ActivityLifecycleListener sessionTracker;
    // Asked first for every view that onCreateView inflates. It may be null, and it may return
    // null for tags it does not build.
    @Inject
    public app.layout.LayoutFactory layoutFactory;
    // onCreate prepares its overlay, and showScreen calls performInterstitial on it only when the
    // caller passes true.
    @Inject
    public InterstitialHandler interstitialManager;
    // Its lifecycle runs as initialize in onCreate, start in onStart and dispose in onDestroy.
    @Inject
    public LifecycleGroup analyticsTracker;
    // Bound and unbound by the update-dialog callbacks, shown for a non-OK result on request code
    // 1000, and notified in onResume and onDestroy.
    @Inject
    public ConsentDialogHost dialogController;
    // Receives every activity result whose request code is not 1000, together with the support
    // fragment manager.
    @Inject
    public ActivityResultListener videoSettings;
    // isVideoCompatible() decides in onCreate whether overlayView is built. When it is false,
    // overlayView stays null and the null checks below skip all video handling.
    @Inject
    public RegionChecker featureToggles;
    // Holds the sheet state that onCreate, refresh and the age callbacks read and change. Sheets
    // are always attached to the activity's support fragment manager.
    @Inject
    public FragmentHost sessionController;
    // Builds the root tab fragment from a copy of the launch intent's extras.
    @Inject
    public FragmentFactory fragmentFactory;
    // Returned from androidInjector(), so Dagger components that inject through this activity use
    // this dispatcher.
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    // Looked up in onCreate. It is hidden there when the overlay is built, shown by startVideo and
    // hidden again by hidePlayer.
    public FrameLayout playerContainer;
    // Null unless featureToggles.isVideoCompatible() was true in onCreate. It is the single child
    // added to playerContainer.
    public VideoOverlayView overlayView;

    // One navigation step run against the root tab fragment. It is implemented by the action
    // classes and by the lambdas passed to showScreen.
    public interface FragmentAction {
        void apply(BaseMainFragment fragment);
    }

    // The fragment is looked up at call time, so the action targets whatever fragment is in the
    // container now. If the container is empty or holds another type, the action is dropped
    // without error, but the keyboard has still been hidden and any interstitial already
    // requested.
    public final void showScreen(@NonNull FragmentAction fragmentAction, boolean showInterstitial) {
        adHelper.hideKeyboard(this);
        // True is passed only by the callbacks that open a team, basket match, table row, match,
        // competition or basket competition screen. All the menu, settings, search and
        // notification routes pass false.
        if (showInterstitial) {
            interstitialManager.performInterstitial(this);
        }

        // onCreate fills this container with fragmentFactory.tabsContent, so after creation the
        // lookup normally finds that root fragment.
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_container);
        if (fragment != null && fragment instanceof BaseMainFragment) {
            fragmentAction.apply((BaseMainFragment) fragment);
        }
    }

    @Override
    public void openCompetitions(FragmentManager fragmentManager) {
        showScreen(new OpenCompetitionsAction(fragmentManager), false);
    }


    @Override
    public void openFootballCompetitionsAdd(FragmentManager fragmentManager) {
        showScreen(new ClosePageAction(fragmentManager), false);
    }

    @Override
    public void openFootballCompetitionDetail(CompetitionContent competitionContent,
            FragmentManager fragmentManager) {
        showScreen(new CompetitionAction(competitionContent, fragmentManager), false);
    }

    // Lambda routes call the same-named method on BaseMainFragment directly instead of going
    // through an action object.
    @Override
    public void openMatches(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openMatches(fragmentManager), false);
    }

    @Override
    public void openCalendar(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openCalendar(fragmentManager), false);
    }

    @Override
    public void openDefaultNotifications(FragmentManager fragmentManager) {
        showScreen(new FootballMatchPageAction(fragmentManager), false);
    }

    @Override
    public void openMatchNotifications(MatchContent matchContent, FragmentManager fragmentManager) {
        showScreen(new MatchContentPageAction(matchContent, fragmentManager), false);
    }

    @Override
    public void openNotificationTypes(FragmentManager fragmentManager) {
        showScreen(new BasketMatchSubscriptionsAction(fragmentManager), false);
    }

    @Override
    public void openLeagues(FragmentManager fragmentManager) {
        showScreen(new OpenLeaguesAction(fragmentManager), false);

    }


    @Override
    public void openGamesToday(FragmentManager fragmentManager) {
        showScreen(new BasketTeamScreenAction(fragmentManager), false);
    }


    @Override
    public void openNotifications(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openNotifications(fragmentManager), false);
    }

    @Override
    public void openCompetitionNotifications(CompetitionContent competition, FragmentManager fragmentManager) {
        showScreen(new CompetitionContentPageAction(competition, fragmentManager), false);
    }

    @Override
    public void openSettings(FragmentManager fragmentManager) {
        showScreen(new OpenSettingsAction(fragmentManager), false);
    }

    @Override
    public void closeCalendarView(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.closeCalendarView(fragmentManager), false);
    }

    @Override
    public void openTeams2(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openTeams2(fragmentManager), false);
    }

    @Override
    public void openSettings2(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openSettings2(fragmentManager), false);
    }

    @Override
    public void openCompetitions2(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openCompetitions2(fragmentManager), false);
    }

    @Override
    public void openTeamSearch(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openTeamSearch(fragmentManager), false);
    }

    @Override
    public void openCompetitionSearch(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openCompetitionSearch(fragmentManager), false);
    }

    @Override
    public void openMatchSearch(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openMatchSearch(fragmentManager), false);
    }

    @Override
    public void openTeams(FragmentManager fragmentManager) {
        showScreen(new FragmentManagerPageAction(fragmentManager), false);
    }

    // Passes true, so an interstitial is requested before the team screen action is applied.
    @Override
    public void onTeamSelected(BasketTeamContent team, FragmentManager fragmentManager) {
        showScreen(new BasketTeamAction(team, fragmentManager), true);
    }

    @Override
    public void openBasketMatch(BasketMatchContent matchContent, FragmentManager fragmentManager) {
        showScreen(new BasketMatchListPageAction(matchContent, fragmentManager), true);
    }

    @Override
    public void openSearch(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openSearch(fragmentManager), false);
    }

    @Override
    public void showLogoutDialog(FragmentManager fragmentManager) {
        showScreen(new StatsPageAction(fragmentManager), false);
    }

    @Override
    public void showAccountFragment(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.showAccountFragment(fragmentManager), false);
    }

    @Override
    public void showNotificationsDialog(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.showNotificationsDialog(fragmentManager), false);
    }

    @Override
    public void showPrivacyDialog(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.showPrivacyDialog(fragmentManager), false);
    }

    @Override
    public void showSettingsDialog(FragmentManager fragmentManager) {
        showScreen(new ShowSettingsDialogAction(fragmentManager), false);

    }

    @Override
    public void showLanguageDialog(FragmentManager fragmentManager) {
        showScreen(new ShowLanguageDialogAction(fragmentManager), false);
    }

    @Override
    public void showDeleteAccountDialog(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.showDeleteAccountDialog(fragmentManager), false);
    }

    @Override
    public void onAreaSelected(int sourceFragmentType, AreaContent areaContent,
            FragmentManager fragmentManager) {
        // sourceFragmentType is passed through unchanged, so the action can tell which screen the
        // area was picked on.
        showScreen(new AreaPageAction(sourceFragmentType, areaContent, fragmentManager), false);
    }

    @Override
    public void onRegionSelected(AreaContent areaContent, FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.onRegionSelected(areaContent, fragmentManager), false);
    }

    @Override
    public void openFootballTables(TablesAreaContent tablesAreaWrapper,
            FragmentManager fragmentManager) {
        showScreen(new TablesAreaAction(tablesAreaWrapper, fragmentManager), false);
    }

    @Override
    public void openBasketTables(BasketTablesAreaContent tablesAreaWrapper,
            FragmentManager fragmentManager) {
        showScreen(new BasketTablesPageAction(tablesAreaWrapper, fragmentManager), false);
    }

    @Override
    public void openTable(BasketTableRowContent basketTableRow, FragmentManager fragmentManager) {
        showScreen(new BasketTableRowAction(basketTableRow, fragmentManager), true);
    }

    @Override
    public void onTableRowClicked(TableRowContent teamTableRow,
            FragmentManager fragmentManager) {
        showScreen(new TableRowAction(teamTableRow, fragmentManager), true);
    }

    @Override
    public void openMatch(MatchContent match, FragmentManager fragmentManager) {
        showScreen(new MatchDetailAction(match, fragmentManager), true);
    }

    @Override
    public void openBasketMatchNotifications(BasketMatchContent matchContent,
            FragmentManager fragmentManager) {
        showScreen(new BasketMatchPageAction(matchContent, fragmentManager), false);
    }

    @Override
    public void openCountry(String country, FragmentManager fragmentManager) {
        // The country arrives as a plain string and is wrapped in a TextFragmentAction, not a
        // content object.
        showScreen(new TextFragmentAction(country, fragmentManager), false);
    }

    @Override
    public void openCompetition(CompetitionContent competition,
            FragmentManager fragmentManager) {
        showScreen(new CompetitionDetailAction(competition, fragmentManager), true);
    }

    @Override
    public void onCompetitionSelected(String competitionUuid, String seasonUuid
            , FragmentManager fragmentManager) {
        // The basket competition is identified here only by its competition and season uuids.
        showScreen(new BasketMatchByIdPageAction(competitionUuid, seasonUuid, fragmentManager), false);
    }

    @Override
    public void onPlayerSelected(BasketPlayerContent playerContent,
            FragmentManager fragmentManager) {
        showScreen(new BasketPlayerPageAction(playerContent, fragmentManager), false);
    }

    @Override
    public void openFootTeamsAdd(FragmentManager fragmentManager) {
        showScreen(new OpenFootTeamsAddAction(fragmentManager), false);
    }

    @Override
    public void openBasketTeamsAdd(@NonNull FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openBasketTeamsAdd(fragmentManager), false);
    }

    @Override
    public void openTeamNotifications(TeamContent teamContent,
            FragmentManager fragmentManager) {
        showScreen(new TeamPageAction(teamContent, fragmentManager), false);
    }

    @Override
    public void openTeam(TeamContent teamContent,
            FragmentManager fragmentManager) {
        showScreen(new TeamDetailAction(teamContent, fragmentManager), true);
    }

    @Override
    public void openPlayer(PlayerContent player, FragmentManager fragmentManager) {
        showScreen(new PlayerPageAction(player, fragmentManager), false);
    }

    @Override
    public void onOutdatedUpdate() {
        // Unbinds dialogController from this activity; onUpdate binds it again.
        dialogController.unbindActivity(this);
    }

    @Override
    public void onUpdate() {
        dialogController.bindActivity(this);
    }

    @Override
    public void onSkip() {
        // Skip only dismisses the dialog and leaves the binding as it is.
        dialogController.dismissDialog();
    }

    @Override
    public void openBasketCompetitionsAdd(FragmentManager fragmentManager) {
        showScreen(fragment -> fragment.openBasketCompetitionsAdd(fragmentManager), false);
    }

    @Override
    public void openBasketCompetition(BasketCompetitionContent basketCompetitionContent,
            FragmentManager fragmentManager) {
        showScreen(new BasketCompetitionPageAction(basketCompetitionContent, fragmentManager), true);
    }

    @Override
    public void openBasketCompetitionDetail(BasketCompetitionContent basketCompetitionContent,
            FragmentManager fragmentManager) {
        showScreen(new BasketCompetitionAction(basketCompetitionContent, fragmentManager), false);
    }

    @Override
    public void openBasketTeamById(String id, FragmentManager fragmentManager) {
        showScreen(new BasketTeamPageAction(id, fragmentManager), false);
    }

    @Override
    public void openBasketTeamNotifications(BasketTeamContent basketTeamContent,
            FragmentManager fragmentManager) {
        showScreen(new BasketTeamDetailAction(basketTeamContent, fragmentManager), false);
    }

    @Override
    public void onVideoClicked(VideoContent videoContent, EventOrigin eventOrigin) {
        // No match is known from a video click, so null is forwarded as matchContent and reaches
        // showVideo on a first open.
        startVideo(videoContent, null, eventOrigin);
    }

    // The age is stored as confirmed before the no-op page action runs and the thank-you dialog
    // comes afterwards, so the fragment sees the action without the sheet on top of it.
    @Override
    public void onAgeConfirmed() {
        // The sheet is removed before the no-op action reaches the root fragment and attached
        // again right after it.
        sessionController.dismissSheet();
        showScreen(NoOpPageAction.INSTANCE, false);
        sessionController.attachSheet(getSupportFragmentManager());
    }

    // The order here is the reverse of onAgeConfirmed. The age is stored as not confirmed and the
    // forbidden-content dialog shown before the fragment receives the no-op action.
    @Override
    public void onAgeDenied() {
        // Calls sessionController's own refresh, not this activity's refresh(), and then restores
        // the sheet before the action is applied.
        sessionController.refresh();
        sessionController.restoreSheet(getSupportFragmentManager());
        showScreen(NoOpAction.INSTANCE, false);
    }

    @Override
    public void openVideo(VideoContent videoContent, MatchContent matchContent,
            EventOrigin eventOrigin) {
        startVideo(videoContent, matchContent, eventOrigin);
    }

    // Requires overlayView, which onCreate builds only when video is supported. If the overlay has
    // no playerPresenter, only the container is shown and the overlay is marked visible.
    public final void startVideo(VideoContent videoContent, MatchContent matchContent,
            EventOrigin eventOrigin) {
        // Sensor rotation is enabled from the current orientation, so turning the device now
        // causes onConfigurationChanged, which moves the player in or out of full screen.
        int orientation = getResources().getConfiguration().orientation;
        ((OrientationLockController) playerController).enableSensorRotation(orientation);

        playerContainer.setVisibility(View.VISIBLE);
        VideoOverlayView overlay = overlayView;
        if (overlay.playerPresenter != null) {
            // The overlay list is replaced by the single video being started, so earlier videos no
            // longer appear in it.
            overlay.videos.clear();
            overlay.videos.add(videoContent);
            overlay.infoContainer.setVisibility(View.VISIBLE);
            overlay.presenter.setSourceId(videoContent.id);
            overlay.titleView.setText(overlay.formatTitle(videoContent));

            // drop the previous player before preparing the new video
            OverlayHost playerPresenter = overlay.playerPresenter;
            // The old player is released before a new one is built. Otherwise two players would
            // exist at once for the same view.
            playerPresenter.release();
            PlayerView playerView = overlay.playerView;
            playerPresenter.eventOrigin = eventOrigin;
            playerPresenter.playerView = playerView;
            // The playlist index restarts at the single video that was just added, and the
            // previous video's playlist is dropped so that playback does not continue into it.
            playerPresenter.currentIndex = 0;
            playerPresenter.getPlaylist().clear();
            String url = videoContent.url;
            // With an empty url, no new player is built and the released one is not replaced, but
            // the playlist load and the visibility change below still run.
            if (url.length() > 0) {
                // The adaptive track selection factory lets the selector switch stream quality
                // during playback.
                AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                DefaultTrackSelector trackSelector =
                        new DefaultTrackSelector(playerPresenter.context, trackSelectionFactory);
                SimpleExoPlayer player = new SimpleExoPlayer.Builder(playerPresenter.context)
                        .setTrackSelector(trackSelector)
                        .build();
                playerPresenter.player = player;
                if (player != null) {
                    // The listener receives playerPresenter, so player events are delivered to the
                    // presenter that owns this player.
                    player.addListener(new PlayerEventListener(playerPresenter));
                }
                // The view is bound before startPlayback so the first frames render in it.
                playerView.setPlayer(playerPresenter.player);
                playerPresenter.startPlayback(playerPresenter.context, videoContent);
            }
            overlay.presenter.loadPlaylist();
            // playerVisible is read before the final line sets it. On the first open it is false
            // and showVideo runs; when a second video starts while the player is open, showVideo
            // is skipped.
            if (!overlay.playerVisible) {
                overlay.presenter.showVideo(videoContent, matchContent);
            }
        }

        // Set even when no playerPresenter exists. onBackPressed, onResume and
        // onConfigurationChanged all read this flag.
        overlayView.setPlayerVisible(true);
    }

    // A no-op without an overlay. The rotation detector is disabled first so later rotations no
    // longer switch the player to full screen.
    public void hidePlayer() {
        if (overlayView != null) {
            ((OrientationLockController) playerController).deviceRotationDetector.disable();
            // The overlay is marked hidden before release, so the visibility checks in
            // onBackPressed and onResume treat the player as closed.
            overlayView.setPlayerVisible(false);
            overlayView.playerPresenter.release();
            playerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request code 1000 is handled only by dialogController: a non-OK result, such as
        // RESULT_CANCELED, shows its dialog, and RESULT_OK does nothing further.
        if (requestCode == 1000) {
            if (resultCode != Activity.RESULT_OK) {
                dialogController.showDialog(getSupportFragmentManager());
            }
        } else {
            // All other request codes go to videoSettings, which also receives the fragment
            // manager so it can pass results on to fragments.
            videoSettings.dispatchActivityResult(getSupportFragmentManager(), requestCode, resultCode, intent);
        }
    }

    @Override
    public void onResultDismissed() {
        // Applies CloseAction to the root fragment with no interstitial.
        showScreen(CloseAction.INSTANCE, false);
    }

    @Override
    public void onBackPressed() {
        // A visible player takes the back press, which only closes the player and does not
        // navigate.
        if (overlayView != null && overlayView.playerVisible) {
            hidePlayer();
        } else {
            // The cast is unchecked, so the container must hold a BaseMainFragment whenever the
            // player is not visible.
            BaseMainFragment fragment = (BaseMainFragment)
                    getSupportFragmentManager().findFragmentById(R.id.activity_main_container);

            // Default back handling runs only while tab selection is disabled. While it is
            // enabled, the press is consumed here and nothing happens.
            if (!fragment.isTabSelectionEnabled()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        VideoOverlayView overlay = overlayView;
        // Nothing moves unless the player is visible. Orientations other than portrait and
        // landscape match neither case and leave the overlay unchanged.
        if (overlay != null && overlay.playerVisible) {
            // Moves the player view between the inline frame (portrait) and a full-screen dialog
            // (landscape). A view can have only one parent, so it is removed from its current
            // parent before each move. The view move is skipped while the activity is finishing,
            // but the header, button and fullscreen flag are still updated.
            switch (configuration.orientation) {
                case Configuration.ORIENTATION_PORTRAIT: {
                    Activity activity = overlay.activity;
                    if (activity != null && !activity.isFinishing()) {
                        ((ViewGroup) overlay.playerView.getParent()).removeView(overlay.playerView);
                        overlay.playerFrame.addView(overlay.playerView);
                        overlay.fullScreenDialog.dismiss();
                    }
                    overlay.headerView.setVisibility(View.VISIBLE);
                    overlay.fullScreenButton.setText(com.nornera.dependency.ads.R.string.ico_full_screen_32);
                    // The fullscreen flag is cleared even if the view move above was skipped.
                    overlay.fullscreen = false;
                    break;
                }
                case Configuration.ORIENTATION_LANDSCAPE: {
                    Activity activity = overlay.activity;
                    if (activity != null && !activity.isFinishing()) {
                        ((ViewGroup) overlay.playerView.getParent()).removeView(overlay.playerView);
                        overlay.fullScreenDialog.addContentView(overlay.playerView,
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));
                        overlay.fullScreenDialog.show();
                    }
                    overlay.headerView.setVisibility(View.GONE);
                    // In landscape the info container is hidden together with the header.
                    overlay.infoContainer.setVisibility(View.GONE);
                    overlay.fullScreenButton.setText(com.nornera.dependency.ads.R.string.ico_minimize_32);
                    overlay.fullscreen = true;
                    // The tracker returned by the presenter must be an EventsVideoTracker, or this
                    // cast throws.
                    EventsVideoTracker tracker = (EventsVideoTracker)
                            overlay.playerPresenter.getVideoTracker();
                    // Logged on every change to landscape while the player is visible, including
                    // repeated ones.
                    tracker.logFullScreen();
                    break;
                }
            }
        }
    }

    // The ad views of the layouts are built by the graph's layout factory; every other tag goes on
    // to the default inflation.
    @Override
    public View onCreateView(View parent, @NonNull String name, @NonNull android.content.Context context, @NonNull android.util.AttributeSet attrs) {
        // The null check covers calls made while layoutFactory is not yet set, and super handles
        // any tag the factory does not build.
        View view = layoutFactory != null ? layoutFactory.onCreateView(name, context, attrs) : null;
        return view != null ? view : super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The night mode is set before setContentView so the layout is inflated with the chosen
        // theme.
        AppCompatDelegate.setDefaultNightMode(settingsProvider.getUiTheme());
        setContentView(R.layout.activity_main);
        // The player container is taken from the layout and stays hidden until startVideo runs.
        playerContainer = findViewById(R.id.activity_main_player_container);
        ((OrientationLockController) playerController).deviceRotationDetector.disable();
        if (featureToggles.isVideoCompatible()) {
            playerContainer.setVisibility(View.GONE);
            // The overlay is built in code with no attribute set, fills the container, and sends
            // its callbacks to this activity.
            overlayView = new VideoOverlayView(this, null, 0);
            overlayView.setListener(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            overlayView.setLayoutParams(params);
            playerContainer.addView(overlayView);
        }

        Intent intent = getIntent();
        Bundle arguments;
        // The extras are copied into a new Bundle, so the root fragment gets its own copy. When
        // the intent or its extras are missing, it gets an empty bundle.
        if (intent != null && intent.getExtras() != null) {
            arguments = new Bundle(intent.getExtras());
        } else {
            arguments = new Bundle();
        }

        // Because commitAllowingStateLoss is used, this replace does not throw if the state was
        // already saved, though the change may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_main_container,
                        fragmentFactory.tabsContent(arguments))
                .commitAllowingStateLoss();

        // Keyed by this activity, so the dispose(this) call in onPause ends this subscription.
        // ErrorHandlerAction receives the activity as well.
        playbackHelper.subscribe(this,
                originProvider.observeId(),
                NoOpStringAction.INSTANCE,
                new ErrorHandlerAction(this));

        shareHandler.open(this, this);
        sessionTracker.attach(this);
        interstitialManager.prepareInterstitialOverlay(this);
        analyticsTracker.initialize();

        // The support fragment manager is bound to dialogController only when it reports that it
        // is ready.
        if (dialogController.isReady()) {
            dialogController.bindManager(getSupportFragmentManager());
        }

        // A sheet already flagged as shown is attached again to the new fragment manager.
        if (sessionController.isSheetShown()) {
            sessionController.showSheet(getSupportFragmentManager());
        }

        EnetIdentifierMapper mapper = connectivityMonitor;
        // The mapping fetch result goes to EnetMappingCacheWriter, failures go to
        // EnetMappingFallback, and completion goes to EnetMappingCompleteAction. The mapper is
        // passed as the subscription owner.
        mapper.subscriber.subscribe(mapper,
                mapper.repository.fetchMappings(),
                new EnetMappingCacheWriter(mapper),
                EnetMappingFallback.INSTANCE,
                new EnetMappingCompleteAction(mapper));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the tracking started in onCreate and onStart.
        analyticsTracker.dispose();
        if (overlayView != null) {
            // The player is released here too, so it does not outlive the activity even if
            // hidePlayer never ran.
            overlayView.playerPresenter.release();
        }
        dialogController.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (overlayView != null) {
            SimpleExoPlayer player = overlayView.playerPresenter.player;
            if (player != null) {
                // Playback is paused but the player is kept, so onResume can continue from the
                // same position.
                player.setPlayWhenReady(false);
            }
        }
        // Ends the subscription made in onCreate.
        playbackHelper.dispose(this);
        sessionTracker.onPause();
        connectionManager.disconnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only when the overlay is visible, so a hidden player is not restarted.
        if (overlayView != null && overlayView.playerVisible) {
            SimpleExoPlayer player = overlayView.playerPresenter.player;
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        }
        sessionTracker.onResume();
        try {
            // The URL is read again on every resume, so a changed setting takes effect on the next
            // onResume.
            connectionManager.connect(settingsProvider.getSocketUrl());
        } catch (URISyntaxException e) {
            // A malformed URL is reported and the activity carries on without a socket connection.
            exceptionReporter.onError(e);
        }
        dialogController.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Adds a fixed string entry before super saves the rest, so the saved bundle always holds
        // at least one entry.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY","WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        analyticsTracker.start();
    }

    @Override
    public void refresh() {
        // A shown sheet is attached again. Otherwise a dismissible one is restored, and if neither
        // applies nothing changes.
        if (sessionController.isSheetShown()) {
            sessionController.showSheet(getSupportFragmentManager());
        } else if(sessionController.isDismissible()) {
            sessionController.restoreSheet(getSupportFragmentManager());
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    // Requests sensor portrait on the controller's activity and records LOCKED_PORTRAIT on the
    // controller. The rotation detector is not changed here.
    public void lockOrientationPortrait() {
        OrientationLockController controller = (OrientationLockController) playerController;
        controller.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        controller.orientationLock = OrientationLockController.OrientationLock.LOCKED_PORTRAIT;
    }
}
