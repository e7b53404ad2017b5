/*
 * Base fragment for sports detail pages that reads one content object from its arguments, picks a
 * bottom banner and builds ad rows for subclasses' lists. Dagger injects fields in onAttach;
 * onCreate reads the arguments, onCreateView binds the views, and onActivityCreated sets up the
 * RecyclerView, derives contentType from the first non-null content, chooses bannerType and then
 * fills the DAZN_BANNER views or loads the bottom adView. Here sendPageTracking is called from
 * onResume when the parent BaseAdFragment is visible: it marks the fragment started, runs any
 * pending RetryListener, sends one analytics event for the content kind and resumes or reloads the
 * ad. Subclasses supply the page names, the match-tab flag and whether the ads banner may show.
 */
package app.matchdetail.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.nornera.dependency.ads.R;
import com.nornera.framework.ads.dfp.LivescoresAdView;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.DaznContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsBannerRow;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow;
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow;
import dagger.android.support.AndroidSupportInjection;

import app.ads.AdNetworkResolver;
import app.ads.placement.BannerDisplayVerifier;
import app.ads.placement.FixedBannerVerifier;
import app.ads.placement.MpuDisplayVerifier;
import app.ads.placement2.AdPlacement;
import app.ads.placement2.AdUnit;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.pages.model.PageId;
import app.analytics.fanout.PageListener;
import app.setup.ErrorHandler;
import app.ads2.AdvertisingState;
import h.n.i.a2.betting.BettingPartnerSource;
import app.config3.ConfigHolder;
import app.livescores.core.data.favorite.store.FavoriteStore;
import h.n.i.r1.match.DaznDynamicLinkContent;
import h.n.i.r1.match.DynamicLinkCreative;
import app.match.time.MatchStatus;
import app.navigation2.Navigator;
import app.explore.detail.di.RegionChecker;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.home.main.BaseAdFragment;
import app.core.mvp.MvpView;
import app.core.mvp.Presenter;
import app.datetime.AdServerType;
import app.datetime.AppUtils;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter is injected as P and is given this fragment in onViewCreated. The content and view
 * fields are public so subclasses read them directly.
 */
public abstract class BaseAdsFragment<V extends MvpView, P extends Presenter> extends Fragment implements MvpView, View.OnClickListener {
    /**
     * Each content field stays null unless its argument key is present in onCreate. When several
     * are set, the order of checks in onActivityCreated decides contentType.
     */
    public MatchContent matchContent;
    public TeamContent teamContent;
    public CompetitionContent competitionContent;
    public PlayerContent playerContent;

    /**
     * Basketball content, read in onCreate under the "basket_" keys. Only buildAdsMpuRows reads
     * these fields, and only for their ids and the match competition.
     */
    public BasketMatchContent basketMatchContent;
    public BasketCompetitionContent basketCompetitionContent;
    public BasketTeamContent basketTeamContent;
    public BasketPlayerContent basketPlayerContent;

    /**
     * All injected fields are filled by AndroidSupportInjection.inject in onAttach and are null
     * before the fragment is attached.
     */
    @Inject public BannerDisplayVerifier adVisibility;
    @Inject public FixedBannerVerifier adSlotChecker;
    @Inject public MpuDisplayVerifier adSlotRules;
    @Inject public BettingPartnerSource bettingConfig;
    @Inject public RegionChecker daznAvailability;
    @Inject public AdNetworkResolver adNetworkResolver;

    @Inject public FavoriteStore favoriteStore;
    /**
     * Attached to this fragment in onViewCreated, after the views are bound, so presenter
     * callbacks can reach recyclerView.
     */
    @Inject public P presenter;
    @Inject public PageListener analytics;
    @Inject public ConfigHolder remoteConfig;
    @Inject public AdvertisingState advertisingState;
    @Inject public ErrorHandler errorHandler;
    /**
     * Used only by onClick, to open a DaznDynamicLinkContent built from the current match.
     */
    @Inject public Navigator<DaznDynamicLinkContent> pendingDeepLink;

    /**
     * Bound in onCreateView and null before it runs. After onDestroyView, adView still holds the
     * destroyed view until the next onCreateView.
     */
    public RecyclerView recyclerView;
    public RelativeLayout bottomBannerContainer;
    public LivescoresAdView adView;

    /**
     * Views of the DAZN_BANNER; updateDaznBanner fills the text and the two crests.
     */
    public ConstraintLayout daznBannerContainer;
    public TextView daznBannerText;
    public ImageView daznCrestHome;
    public ImageView daznCrestAway;

    /**
     * Task held until sendPageTracking first runs. It runs at most once and is then cleared;
     * onDestroyView also drops it.
     */
    public RetryListener pendingTask;

    /**
     * Set to true on the first sendPageTracking call and never reset in this class. It decides
     * whether setPendingTask runs its task at once or stores it.
     */
    public boolean started = false;
    /**
     * Both are set in onAttach and cleared in onDetach, so code that reads context after detach
     * gets null.
     */
    public Context context;
    public Activity activity;

    /**
     * Stays ADS_BANNER until onActivityCreated or setMatchContent chooses a type.
     */
    public BannerType bannerType = BannerType.ADS_BANNER;

    public enum BannerType {
        ADS_BANNER,
        DAZN_BANNER,
        NO_BANNER
    }

    /**
     * Stays NONE until onActivityCreated runs with an activity present.
     */
    public ContentKind contentType = ContentKind.NONE;

    public enum ContentKind {
        MATCH,
        TEAM,
        COMPETITION,
        PLAYER,
        BASKET_MATCH,
        BASKET_COMPETITION,
        BASKET_TEAM,
        BASKET_PLAYER,
        NONE
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are ready before any later
     * lifecycle callback, such as presenter.attachView in onViewCreated.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.context = context;
        if (getActivity() != null)
            activity = this.getActivity();
    }

    /**
     * A missing arguments bundle or a missing key leaves the field null. Each cast assumes the
     * parcelable stored under that key has the matching type; another type would throw
     * ClassCastException here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchContent = (getArguments() != null) ? (MatchContent) getArguments().getParcelable("match") : null;
        teamContent = (getArguments() != null) ? (TeamContent) getArguments().getParcelable("team") : null;
        competitionContent = (getArguments() != null) ? (CompetitionContent) getArguments().getParcelable("competition") : null;
        playerContent = (getArguments() != null) ? (PlayerContent) getArguments().getParcelable("player") : null;

        basketMatchContent = (getArguments() != null) ? (BasketMatchContent) getArguments().getParcelable("basket_match") : null;
        basketCompetitionContent = (getArguments() != null) ? (BasketCompetitionContent) getArguments().getParcelable("basket_competition") : null;
        basketTeamContent = (getArguments() != null) ? (BasketTeamContent) getArguments().getParcelable("basket_team") : null;
        basketPlayerContent = (getArguments() != null) ? (BasketPlayerContent) getArguments().getParcelable("basket_player") : null;
    }

    /**
     * One layout serves every subclass. It holds the list, the bottom ad container with its
     * adView, and the DAZN_BANNER views, looked up through two R classes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_paper, container, false);
        recyclerView = (RecyclerView) view.findViewById(com.nakko.android.voetbalzone.R.id.paper_recyclerview);
        bottomBannerContainer = view.findViewById(R.id.ads_bottom_banner_container);
        adView = view.findViewById(R.id.dfp_ads_bottom_view);
        daznBannerContainer = view.findViewById(com.nakko.android.voetbalzone.R.id.dazn_banner_container);
        daznBannerText = view.findViewById(com.nakko.android.voetbalzone.R.id.dazn_banner_main_text);
        daznCrestHome = view.findViewById(com.nakko.android.voetbalzone.R.id.dazn_banner_crest_home);
        daznCrestAway = view.findViewById(com.nakko.android.voetbalzone.R.id.dazn_banner_crest_away);
        return view;
    }

    /**
     * The view is attached only after onCreateView has bound all the fields the presenter may
     * touch.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    /**
     * All setup is skipped when getActivity() is null, and then contentType and bannerType keep
     * their defaults.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            recyclerView.setItemAnimator(animator);
            // onClick handles taps on this container and reads matchContent.dazn.
            daznBannerContainer.setOnClickListener(this);

            // Priority order: football before basketball, and match, team, competition, player
            // within each sport. For example, arguments holding both "match" and "team" give
            // MATCH.
            if (matchContent != null)
                contentType = ContentKind.MATCH;
            else if (teamContent != null)
                contentType = ContentKind.TEAM;
            else if (competitionContent != null)
                contentType = ContentKind.COMPETITION;
            else if (playerContent != null)
                contentType = ContentKind.PLAYER;
            else if (basketMatchContent != null)
                contentType = ContentKind.BASKET_MATCH;
            else if (basketCompetitionContent != null)
                contentType = ContentKind.BASKET_COMPETITION;
            else if (basketTeamContent != null)
                contentType = ContentKind.BASKET_TEAM;
            else if (basketPlayerContent != null)
                contentType = ContentKind.BASKET_PLAYER;
            else
                contentType = ContentKind.NONE;

            // Banner display strategy
            // 1. Dazn banner on match page
            // 2. Normal ads banner in site
            // 3. No banner

            if (contentType == ContentKind.MATCH
                    && isDaznContent()
                    && daznAvailability.isDaznCompatible())
                bannerType = BannerType.DAZN_BANNER;
            else if (showsAdsBanner())
                bannerType = BannerType.ADS_BANNER;
            else
                bannerType = BannerType.NO_BANNER;

            // Two fixed-banner setups come from remote config: one for the match tab and one for
            // every other page. Each pairs a unit id with a slot uuid.
            String dfpMatchPageUnitId = remoteConfig.getConfig().DfpMatchTabFixedBannerUnitId;
            String dfpNotMatchPageUnitId = remoteConfig.getConfig().DfpOtherFixedBannerUnitId;

            String apsBannerSlotMatch = remoteConfig.getConfig().apsMatchTabFixedBannerSlotUuid;
            String apsBannerSlotCompetition = remoteConfig.getConfig().apsOtherFixedBannerSlotUuid;

            AdUnit dfpBottomMatch = new AdUnit(dfpMatchPageUnitId, apsBannerSlotMatch);
            AdUnit dfpBottomNotMatch = new AdUnit(dfpNotMatchPageUnitId, apsBannerSlotCompetition);

            // Both networks are resolved whatever bannerType is. The ADS_BANNER case then uses the
            // one that isMatchTab selects.
            AdServerType networkMatch = adNetworkResolver.resolveNetwork(dfpBottomMatch);
            AdServerType networkNotMatch = adNetworkResolver.resolveNetwork(dfpBottomNotMatch);

            AdServerType network = isMatchTab() ? networkMatch : networkNotMatch;

            // Only one branch shows anything. DAZN_BANNER reuses the bottom container, ADS_BANNER
            // leaves it hidden for the ad listener, and NO_BANNER hides both containers.
            switch (bannerType) {
                case DAZN_BANNER:
                    // The bottom container is shown with adView gone, so it shows only the banner
                    // views. An empty score sentence is passed because no score text exists yet.
                    bottomBannerContainer.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.GONE);
                    updateDaznBanner("");
                    break;
                case ADS_BANNER:
                    // Both containers start hidden. loadAd gives bottomBannerContainer to an
                    // AdViewVisibilityListener, which receives the ad's load results.
                    daznBannerContainer.setVisibility(View.GONE);
                    bottomBannerContainer.setVisibility(View.GONE);

                    // An ad loads only if the selected network is not NONE and the fixed-banner
                    // checker allows the placement. For example, on the match tab the placement is
                    // MATCH_TAB and the unit is dfpBottomMatch.
                    if (network != AdServerType.NONE
                            && adSlotChecker.canDisplayFixed(isMatchTab() ? AdPlacement.MATCH_TAB : AdPlacement.OTHER)) {
                        if (isMatchTab())
                            loadAd(networkMatch, dfpBottomMatch, isVisibleToUser(), matchContent);
                        else
                            loadAd(networkNotMatch, dfpBottomNotMatch, isVisibleToUser(), matchContent);
                    }

                    break;
                // NO_BANNER, and any other value, hides both containers, and no ad is requested.
                default:
                    daznBannerContainer.setVisibility(View.GONE);
                    bottomBannerContainer.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Sets up adView fully and then starts the load. A null slot uuid becomes "". A null page
     * name, content URL or match leaves adView's previous value for that field. The competition id
     * comes from the competitionContent field, not from a parameter. Being final, every subclass
     * loads through these same steps.
     */
    public final void loadAd(AdServerType network, AdUnit unit, String pageName, MatchContent matchContent) {
        String adUnitId = adNetworkResolver.resolveAdUnitId(network, unit);
        adView.setAdNetwork(network);
        adView.setAdUnitId(adUnitId);
        adView.setApsSlotUuid(unit.getApsSlotUuid() == null ? "" : unit.getApsSlotUuid());
        if (pageName != null) {
            adView.setPageName(pageName);
        }
        String contentUrl = remoteConfig.getConfig().contentUrl;
        if (contentUrl != null) {
            adView.setContentUrl(contentUrl);
        }
        if (matchContent != null) {
            adView.setMatchContent(matchContent);
        }
        if (competitionContent != null && competitionContent.id != null) {
            adView.setCompetitionId(competitionContent.id);
        }
        adView.setBettingPartnerId(bettingConfig.primaryPartner().id);
        adView.setFavoriteCompetitionIds(favoriteStore.favoriteCompetitionIds());
        adView.setFavoriteTeamIds(favoriteStore.favoriteTeamIds());
        adView.setAdViewListener(new AdViewVisibilityListener(this, bottomBannerContainer));
        adView.loadAd();
    }

    /**
     * The page name sent with this screen's ads.
     */
    public abstract String isVisibleToUser();

    /**
     * The page name sent with this screen's analytics.
     */
    public abstract String onRefresh();

    /**
     * Selects the match-tab unit pair and the MATCH_TAB placement in onActivityCreated; when
     * false, the OTHER pair and placement are used.
     */
    public abstract boolean isMatchTab();

    /**
     * The started flag and pendingTask are handled only on the first call. The analytics event and
     * the ad resume or reload run on every call, so each qualifying onResume sends the page event
     * again.
     */
    public void sendPageTracking() {
        if (!started) {
            started = true;
            if (pendingTask != null) {
                pendingTask.onRetry();
                pendingTask = null;
            }
        }

        switch (contentType) {
            case MATCH:
                // Status and competition id fall back to "" when null. incrementMatchPageCount
                // runs only for a match with a non-empty id.
                if (matchContent != null && InputUtils.isNotEmptyString(matchContent.id)) {
                    if (InputUtils.isNotEmptyString(matchContent.id)) {
                        analytics.onOpenMatchDetails(onRefresh(), matchContent.id, (matchContent.status == null ? "" : matchContent.status.name()), (matchContent.competition == null || matchContent.competition.id == null) ? "" : matchContent.competition.id, matchContent.homeTeamId, matchContent.awayTeamId);
                    }
                    advertisingState.incrementMatchPageCount();
                }
                break;
            // Basketball kinds send no analytics here.
            case BASKET_MATCH:
                break;
            case BASKET_COMPETITION:
                break;
            case BASKET_PLAYER:
                break;
            case BASKET_TEAM:
                break;
            case TEAM:
                if (teamContent != null && InputUtils.isNotEmptyString(teamContent.id)) {
                    // The string from onRefresh() is sent as the page name in each analytics event
                    // below.
                    analytics.onOpenTeam(onRefresh(), teamContent.id);
                }
                break;
            case COMPETITION:
                if (competitionContent != null && InputUtils.isNotEmptyString(competitionContent.id)) {
                    analytics.onOpenTeamMatches(onRefresh(), competitionContent.id);
                }
                break;
            case PLAYER:
                if (playerContent != null && InputUtils.isNotEmptyString(playerContent.id)) {
                    // Player pages report through onOpenSearch with the player id.
                    analytics.onOpenSearch(onRefresh(), playerContent.id);
                }
                break;
            case NONE:
                break;
        }

        // Resume a paused ad, otherwise load one that was already requested
        if (adView != null && adView.paused) {
            // The paused check comes first, so a paused ad is resumed and never reloaded from
            // here.
            adView.resume();
        } else if (adView != null && adView.loadRequested) {
            adView.loadAd();
        }
    }

    /**
     * Consulted only in onActivityCreated, and only when the DAZN_BANNER conditions fail.
     */
    public abstract boolean showsAdsBanner();

    /**
     * Does nothing by default. It is called from onResume after sendPageTracking and from
     * onHiddenChanged when the fragment is shown.
     */
    public void onFragmentVisible() { }

    /**
     * Called from onPause when the parent BaseAdFragment is visible; does nothing before a view is
     * bound.
     */
    public void pauseAds() {
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Placement checked by buildAdsBannerRows; subclasses may override it. buildAdsMpuRows does
     * not use it and always checks OTHER.
     */
    public AdPlacement getSlotType() {
        return AdPlacement.OTHER;
    }

    /**
     * Before the first sendPageTracking the task is stored, replacing any task stored earlier. For
     * example, two calls before start keep only the second task. After start the task runs at once
     * and is not kept.
     */
    public void setPendingTask(RetryListener task) {
        this.pendingTask = task;
        //If the current Tab is active on startup execute the task now
        if (started) {
            task.onRetry();
            pendingTask = null;
        }
    }

    @Override
    public void onDetach() {
        // Clears the references taken in onAttach. The injected fields stay set.
        activity = null;
        context = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adView != null) {
            // Releases the ad view together with its view tree. The pending task is dropped too,
            // so a task stored before the view was destroyed never runs.
            adView.destroy();
        }
        pendingTask = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // onFragmentVisible is called only when the fragment is shown while added and resumed.
        // Hiding the fragment does not pause ads here.
        if (isAdded() && isResumed()) {
            if (!hidden) {
                onFragmentVisible();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ads pause only under a BaseAdFragment parent whose visible flag is true. Under any other
        // parent the ad is left as it is.
        if (getParentFragment() != null
                && getParentFragment() instanceof BaseAdFragment) {
            if (((BaseAdFragment) getParentFragment()).visible)
                pauseAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking and the visible hook run only under a BaseAdFragment parent that is visible, in
        // this order: sendPageTracking, then onFragmentVisible.
        if (isResumed()
                && getParentFragment() != null
                && getParentFragment() instanceof BaseAdFragment) {
            if (((BaseAdFragment) getParentFragment()).visible) {
                sendPageTracking();
                onFragmentVisible();
            }
        }
    }

    /**
     * Uses the context field, so it needs the fragment to be attached.
     */
    public final void showWatchOnDaznText() {
        daznBannerText.setText(context.getString(R.string.watch_on_dazn));
    }

    /**
     * Does nothing unless a match is set and bannerType is DAZN_BANNER. It checks availability
     * again and hides the bottom container if the match no longer qualifies. Otherwise it loads
     * both crests and picks the text from the content type and the match status.
     */
    public void updateDaznBanner(String scoreSentence) {
        if (matchContent == null
                || !bannerType.equals(BannerType.DAZN_BANNER))
            return;

        MatchStatus matchStatus = matchContent.status;

        if (isDaznContent()
                && daznAvailability.isDaznCompatible()) {
            bottomBannerContainer.setVisibility(View.VISIBLE);
            // getContext() is read for each crest, and a crest is skipped when it returns null.
            // crest_semi is shown while the image loads and if it fails.
            Context homeContext = getContext();
            if (homeContext != null) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(homeContext)
                        .load(AppUtils.soccerTeamImageUrl(matchContent.homeTeamId, homeContext))
                        .placeholder(ContextCompat.getDrawable(homeContext, R.drawable.crest_semi)))
                        .error(ContextCompat.getDrawable(homeContext, R.drawable.crest_semi)))
                        .into(daznCrestHome);
            }

            Context awayContext = getContext();
            if (awayContext != null) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(awayContext)
                        .load(AppUtils.soccerTeamImageUrl(matchContent.awayTeamId, awayContext))
                        .placeholder(ContextCompat.getDrawable(awayContext, R.drawable.crest_semi)))
                        .error(ContextCompat.getDrawable(awayContext, R.drawable.crest_semi)))
                        .into(daznCrestAway);
            }
            // HIGHLIGHTS and CATCH_UP share the catch-up text. Any type not listed hides
            // daznBannerContainer but leaves the bottom container visible.
            switch (matchContent.dazn.getType()) {
                case HIGHLIGHTS:
                case CATCH_UP:
                    daznBannerText.setText(context.getString(R.string.catch_up_on_dazn_short));
                    break;
                case LIVE:
                    // LIVE depends on the status: in progress gives the live text, finished gives
                    // the catch-up text, and any other status gives the plain watch text.
                    if (matchStatus.isInProgress()) {
                        daznBannerText.setText(context.getString(R.string.watch_live_on_dazn));
                    } else if (matchStatus.isFinished()) {
                        daznBannerText.setText(context.getString(R.string.catch_up_on_dazn_short));
                    } else {
                        showWatchOnDaznText();
                    }
                    break;
                case UP_COMING:
                    // Only PRE_MATCH_THREE_HOURS formats scoreSentence into the text. With the ""
                    // passed from onActivityCreated, the format argument is empty.
                    if (matchStatus == MatchStatus.PRE_MATCH_KICK_OFF) {
                        showWatchOnDaznText();
                    } else if (matchStatus == MatchStatus.PRE_MATCH_THREE_HOURS) {
                        daznBannerText.setText(context.getString(R.string.watch_on_dazn_in_short, scoreSentence));
                    } else {
                        showWatchOnDaznText();
                    }
                    break;
                default:
                    daznBannerContainer.setVisibility(View.GONE);
                    break;
            }
        } else {
            bottomBannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the match and chooses bannerType again. contentType is not derived again, so
     * DAZN_BANNER needs contentType to already be MATCH. A PaperSummaryFragment gets NO_BANNER,
     * and every other subclass gets ADS_BANNER without showsAdsBanner being consulted. The
     * container visibilities set in onActivityCreated are not redone; only updateDaznBanner runs.
     */
    public void setMatchContent(MatchContent content) {
        this.matchContent = content;
        if (contentType == ContentKind.MATCH
                && matchContent != null
                && isDaznContent()
                && daznAvailability.isDaznCompatible())
            bannerType = BannerType.DAZN_BANNER;
        else if (this instanceof PaperSummaryFragment) {
            bannerType = BannerType.NO_BANNER;
        } else {
            bannerType = BannerType.ADS_BANNER;
        }
        updateDaznBanner("");
    }

    /**
     * Dereferences matchContent, so callers must have a match set. True unless dazn is null or the
     * DaznContent.EMPTY constant.
     */
    public final boolean isDaznContent() {
        return !(matchContent.dazn == null
                || matchContent.dazn == DaznContent.EMPTY);
    }

    /**
     * Returns an empty list when the network is NONE or adVisibility refuses getSlotType().
     * Otherwise it holds one AdsBannerRow, plus a trailing EmptyRow when sponsored. For example,
     * sponsored true gives [AdsBannerRow, EmptyRow].
     */
    public List<ViewMarker> buildAdsBannerRows(String identifier,
                                           boolean sponsored,
                                           String adUnitId) {
        List<ViewMarker> rows = new ArrayList<>();
        String contentUrl = remoteConfig.getConfig().contentUrl;

        AdUnit adUnit = new AdUnit(adUnitId);
        AdServerType network = adNetworkResolver.resolveNetwork(adUnit);

        if (network != AdServerType.NONE) {
            if (adVisibility.canDisplay(getSlotType())) {
                rows.add(new AdsBannerRow(
                        network,
                        identifier,
                        adNetworkResolver.resolveAdUnitId(network, adUnit),
                        contentUrl,
                        bettingConfig.primaryPartner().id,
                        matchContent,
                        competitionContent,
                        favoriteStore.favoriteTeamIds(),
                        favoriteStore.favoriteCompetitionIds(),
                        null));
                if (sponsored) {
                    rows.add(new EmptyRow());
                }
            }
        }

        return rows;
    }

    /**
     * Returns an empty list when the network is NONE or the MPU rules refuse OTHER. Otherwise it
     * returns [EmptyRow, AdsMpuRow, EmptyRow].
     */
    public List<ViewMarker> buildAdsMpuRows(String identifier, String adUnitId) {
        List<ViewMarker> rows = new ArrayList<>();
        String contentUrl = remoteConfig.getConfig().contentUrl;

        AdUnit adUnit = new AdUnit(adUnitId);
        AdServerType network = adNetworkResolver.resolveNetwork(adUnit);

        if (network != AdServerType.NONE) {
            if (adSlotRules.canDisplayMpu(AdPlacement.OTHER)) {
                rows.add(new EmptyRow());

                String matchIdText = "",
                        competitionText = "";

                // matchIdText takes the id of the content that contentType names, whatever that
                // content is, and stays "" for NONE. It relies on that content field being
                // non-null, which holds when onActivityCreated set contentType from it.
                switch (contentType) {
                    case MATCH:
                        matchIdText = matchContent.id;
                        break;
                    case TEAM:
                        matchIdText = teamContent.id;
                        break;
                    case COMPETITION:
                        matchIdText = competitionContent.id;
                        break;
                    case PLAYER:
                        matchIdText = playerContent.id;
                        break;
                    case BASKET_MATCH:
                        matchIdText = basketMatchContent.id;
                        break;
                    case BASKET_COMPETITION:
                        matchIdText = basketCompetitionContent.id;
                        break;
                    case BASKET_TEAM:
                        matchIdText = basketTeamContent.id;
                        break;
                    case BASKET_PLAYER:
                        matchIdText = basketPlayerContent.id;
                        break;
                }

                // A competition id is filled in only for football and basketball matches. All
                // other kinds keep "".
                switch (contentType) {
                    case MATCH:
                        competitionText = matchContent.competition == null ? "" : matchContent.competition.id;
                        break;
                    case BASKET_MATCH:
                        competitionText = basketMatchContent.competition.id;
                        break;
                }

                rows.add(new AdsMpuRow(
                        network,
                        identifier,
                        matchIdText,
                        competitionText,
                        adNetworkResolver.resolveAdUnitId(network, adUnit),
                        contentUrl,
                        bettingConfig.primaryPartner().id,
                        matchContent,
                        competitionContent,
                        favoriteStore.favoriteTeamIds(),
                        favoriteStore.favoriteCompetitionIds(),
                        ""));
                rows.add(new EmptyRow());
            }
        }

        return rows;
    }

    /**
     * Registered only on daznBannerContainer, so it reads matchContent.dazn without a null check.
     * Types not listed leave viewType as "".
     */
    @Override
    public void onClick(View view) {
        String viewType = "";
        switch (matchContent.dazn.getType()) {
            case HIGHLIGHTS:
            case CATCH_UP:
                viewType = "Post-match";
                break;
            case UP_COMING:
                viewType = "Pre-match";
                break;
            case LIVE:
                viewType = "Live";
                break;
        }
        analytics.onOpenNewsList(matchContent.getMatchId(),
                (matchContent.competition == null || matchContent.competition.id == null) ? "" : matchContent.competition.id,
                "Banner",
                viewType,
                onRefresh());

        // Every value sent in the deep link falls back to "" when the match or its competition is
        // missing.
        MatchContent content = matchContent;
        String competitionId = (content != null && content.competition != null) ? content.competition.id : null;
        String competitionName = (content != null && content.competition != null) ? content.competition.name : null;
        String homeId = content != null ? content.homeTeamId : null;
        String homeName = content != null ? content.homeTeamName : null;
        String awayId = content != null ? content.awayTeamId : null;
        String awayName = content != null ? content.awayTeamName : null;
        String matchId = content != null ? content.getMatchId() : null;
        String matchUuid = content != null ? content.getMatchUuid() : null;
        pendingDeepLink.navigate(new DaznDynamicLinkContent(
                DynamicLinkCreative.BANNER_MATCH_PAGE,
                PageId.MATCH_DETAILS,
                competitionId == null ? "" : competitionId,
                competitionName == null ? "" : competitionName,
                homeId == null ? "" : homeId,
                homeName == null ? "" : homeName,
                awayId == null ? "" : awayId,
                awayName == null ? "" : awayName,
                matchId == null ? "" : matchId,
                matchUuid == null ? "" : matchUuid));
    }

}
