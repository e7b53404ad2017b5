/*
 * Drives the video overlay. It loads a playlist for the current language, country and source,
 * pushes the result or error to the attached view, and sends analytics for video opens, clicks and
 * banner taps. loadPlaylist copies the stored source id into the request at call time, so
 * setSourceId must come first for the request to carry it. The load's subscription is kept in
 * mDisposable, and pause disposes it so that no callback reaches the view afterwards. resume sets
 * the view's loading flag from the region check.
 */
package app.video.overlay;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import app.api.reactive.ObservablePair;
import app.core.mvp.BasePresenter;
import app.di.bindings.d.VideoLogger;
import app.sports.features.analytics.video.domain.model.VideoScreenContent;
import app.analytics.fanout.PageListener;
import h.n.i.r1.match.DaznDynamicLinkContent;
import h.n.i.r1.match.DynamicLinkCreative;
import h.n.i.content.video.VideoListCall;
import app.explore.detail.di.RegionChecker;
import app.core.ui.video.VideoTextUtils;
import app.locale.LocaleProvider;
import app.navigation2.Navigator;
import app.pages.model.PageId;
import app.rx.RetryExtensionsKt;

import java.util.List;

public class VideoOverlayPresenterImpl extends BasePresenter<VideoOverlayContract> implements VideoOverlayPresenter {
    public final PageListener analyticsTracker;
    /**
     * Supplies the two schedulers that loadPlaylist uses: the first for subscribing and the second
     * for delivering results.
     */
    public final ObservablePair appLocale;
    public final Navigator<DaznDynamicLinkContent> bannerEventBus;
    public final VideoLogger eventDispatcher;
    /**
     * Holds the subscription of the most recent playlist load; it is disposed in pause.
     */
    public io.reactivex.disposables.Disposable mDisposable;
    public final VideoListCall playlistRequest;
    public final RegionChecker settingsRepository;
    /**
     * Copied into the playlist request by loadPlaylist; it is null until setSourceId is called.
     */
    public String sourceId;
    public final LocaleProvider userManager;

    public VideoOverlayPresenterImpl(ObservablePair observablePair, RegionChecker regionChecker, LocaleProvider localeProvider, PageListener pageListener, VideoLogger videoLogger, VideoListCall videoListCall, Navigator<DaznDynamicLinkContent> navigator) {
        this.appLocale = observablePair;
        this.settingsRepository = regionChecker;
        this.userManager = localeProvider;
        this.analyticsTracker = pageListener;
        this.eventDispatcher = videoLogger;
        this.playlistRequest = videoListCall;
        this.bannerEventBus = navigator;
    }

    @Override
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public void showVideo(VideoContent videoContent, MatchContent matchContent) {
        // Builds the fields for one analytics event and one video log from the video and, when one
        // is given, its match; with a null match it falls back to the video's team list.
        String subtitle = videoContent.subtitle;
        EventContent eventContent = videoContent.event;
        String eventId = eventContent.id;
        String eventTime = eventContent.time;
        String sourceName = "";
        // Without a match, both the source id and the source name stay empty strings.
        String matchSourceId = matchContent != null ? matchContent.sourceId : sourceName;
        if (matchContent != null) {
            sourceName = matchContent.sourceName;
        }
        String firstTeamName = VideoTextUtils.firstTeamName(videoContent, matchContent);
        String secondTeamUuid = "";
        // First team uuid: the match's home uuid, else the name field of the video's first team,
        // else an empty string when the list is null, empty or starts with null.
        String firstTeamUuid = matchContent != null ? matchContent.homeTeamUuid : (videoContent.teams == null || videoContent.teams.size() <= 0 || videoContent.teams.get(0) == null) ? secondTeamUuid : videoContent.teams.get(0).name;
        String secondTeamName = VideoTextUtils.secondTeamName(videoContent, matchContent);
        if (matchContent != null) {
            // Away uuid fills the second slot while the home uuid fills the first.
            secondTeamUuid = matchContent.awayTeamUuid;
        } else if (videoContent.teams != null && videoContent.teams.size() > 1 && videoContent.teams.get(1) != null) {
            // Example: with no match and teams [A, B], the two uuid slots get the names of A and
            // B; with only one team, the second slot stays empty.
            secondTeamUuid = videoContent.teams.get(1).name;
        }
        Boolean isWsc = Boolean.valueOf(videoContent.provider.equals(VideoContent.VideoProvider.WSC));
        Integer height = videoContent.height;
        // A height of 0 is sent as an empty string and any other height as its decimal text, so
        // 720 becomes "720".
        this.analyticsTracker.onOpenMatch("Video overlay", subtitle, matchSourceId, firstTeamName, secondTeamName, isWsc.toString(), height.intValue() != 0 ? String.valueOf(height) : "");
        VideoScreenContent eventVideoOfDazn = new VideoScreenContent(subtitle, eventId, eventTime, matchSourceId, sourceName, firstTeamName, firstTeamUuid, secondTeamName, secondTeamUuid, isWsc.booleanValue(), height.intValue());
        this.eventDispatcher.logOverlayVideo(eventVideoOfDazn);
    }

    @Override
    public void pause() {
        io.reactivex.disposables.Disposable disposable = this.mDisposable;
        // The guard skips disposal when no load has started or the subscription is already
        // disposed.
        if (disposable != null && !disposable.isDisposed()) {
            this.mDisposable.dispose();
        }
    }

    @Override
    public void resume() {
        // Reads view without a hasView check, so resume needs an attached view; the loading flag
        // mirrors isDaznCompatible.
        this.view.setVideoLoading(this.settingsRepository.isDaznCompatible());
    }

    @Override
    public void showBanner() {
        // Logs the banner tap, then navigates to a dynamic link built from the overlay banner
        // creative and the OVERLAY page id.
        this.analyticsTracker.onOpenPlayer("NoId", "NoId", "Banner", "Other", "Video overlay");
        this.bannerEventBus.navigate(new DaznDynamicLinkContent(DynamicLinkCreative.BANNER_VIDEO_OVERLAY, PageId.OVERLAY));
    }

    @Override
    public void trackVideoClick(VideoContent videoContent) {
        PageListener pageListener = this.analyticsTracker;
        String typeLabel = VideoTextUtils.typeLabel(videoContent);
        String subtitle = videoContent.subtitle;
        String firstTeamName = VideoTextUtils.firstTeamName(videoContent);
        String secondTeamName = VideoTextUtils.secondTeamName(videoContent);
        String screenName = "Video overlay";
        boolean equals = videoContent.provider.equals(VideoContent.VideoProvider.WSC);
        int height = videoContent.height;
        String empty = "";
        // Logged without match data: the third field is empty and the flag is false; a height of 0
        // becomes empty text, as in showVideo.
        pageListener.onOpenCompetitionMatches(typeLabel, subtitle, empty, firstTeamName, secondTeamName, screenName, false, equals, height != 0 ? String.valueOf(height) : empty);
    }

    @Override
    public void loadPlaylist() {
        VideoListCall videoListCall = this.playlistRequest;
        // Language, country and real country are read from the locale provider on every call, so
        // each load uses the current settings.
        String language = this.userManager.getLanguage();
        String country = this.userManager.getCountry2();
        String realCountry = this.userManager.getRealCountry();
        String sourceId = this.sourceId;
        // These fields are set on the request object before execute is called, so that the call is
        // built with them.
        videoListCall.language = language;
        videoListCall.country = country;
        videoListCall.realCountry = realCountry;
        videoListCall.sourceId = sourceId;
        // Retries per RetryExtensionsKt.withTimeout(3, 5); subscribes on the first scheduler and
        // delivers on the second.
        this.mDisposable = RetryExtensionsKt.withTimeout(3, 5, videoListCall.execute().subscribeOn(this.appLocale.firstObservable()).observeOn(this.appLocale.secondObservable()))
                .subscribe(new OverlayPlaylistConsumer(this), new OverlayErrorConsumer(this), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }
}
