package com.evtedor.livescores.presentation.ui.shared.video.overlay;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.nakko.android.voetbalzone.R;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.datetime.InputUtils;
import app.video.overlay.OverlayBannerClickListener;
import app.video.overlay.OverlayFullscreenClickListener;
import app.video.overlay.OverlayFullscreenDialog;
import app.video.overlay.OverlayHost;
import app.video.overlay.OverlayOrientationClickListener;
import app.video.overlay.VideoOverlayContract;
import app.video.overlay.VideoOverlayPresenter;
import app.video.overlay.VideoSublistPagerAdapter;

/**
 * The video player overlay: a header with close and full-screen buttons, the player, the title
 * of the current video, the partner banner and the playlist pages (related videos, top rated
 * goals, latest videos). In landscape the host moves the player into the full-screen dialog.
 * The presenter (playlist, banner, analytics) and the player side (playerPresenter) are set by
 * the injector of the activity that builds the overlay (MainActivity), which the overlay asks for
 * them; the presenter has the overlay as its view while the overlay is on screen.
 */
public class VideoOverlayView extends LinearLayout implements VideoOverlayContract, VideoOverlaySublist.Listener {

    /**
     * The screen that shows the overlay; it closes the player and locks the orientation.
     */
    public interface VideoOverlayListener {
        void hidePlayer();

        void lockOrientationPortrait();
    }

    public final Activity activity;
    public VideoOverlayListener host;
    public VideoOverlayPresenter presenter;
    public OverlayHost playerPresenter;
    public boolean fullscreen;
    public boolean playerVisible;
    public final List<VideoContent> videos = new ArrayList<>();

    public final View headerView;
    public final TextView closeButton;
    public final TextView fullScreenButton;
    public final FrameLayout playerFrame;
    public final PlayerView playerView;
    public final View infoContainer;
    public final TextView titleView;
    public final ImageView bannerView;
    public final TabLayout tabLayout;
    public final ViewPager sublistPager;
    public final OverlayFullscreenDialog fullScreenDialog;

    /**
     * The context must implement HasAndroidInjector, or the cast at the end of the constructor
     * throws. Injection runs last, so presenter and playerPresenter are still null while the views
     * are looked up.
     */
    public VideoOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_video_overlay, this);
        // This is null when the context is not itself an Activity; a wrapper around an Activity
        // also gives null.
        activity = context instanceof Activity ? (Activity) context : null;
        headerView = findViewById(R.id.video_overlay_header);
        closeButton = findViewById(R.id.video_overlay_close);
        fullScreenButton = findViewById(R.id.video_overlay_fullscreen);
        playerFrame = findViewById(R.id.video_overlay_player_frame);
        playerView = findViewById(R.id.video_overlay_player);
        infoContainer = findViewById(R.id.video_overlay_info);
        titleView = findViewById(R.id.video_overlay_title);
        bannerView = findViewById(R.id.video_overlay_banner);
        tabLayout = findViewById(R.id.video_overlay_tabs);
        sublistPager = findViewById(R.id.video_overlay_sublists);
        // The tabs follow the pager's adapter, so setting or clearing the adapter in setPlaylist
        // and clearPlaylist also rebuilds the tabs.
        tabLayout.setupWithViewPager(sublistPager);
        fullScreenDialog = new OverlayFullscreenDialog(this, context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        closeButton.setOnClickListener(new OverlayOrientationClickListener(this));
        fullScreenButton.setOnClickListener(new OverlayFullscreenClickListener(this));
        bannerView.setOnClickListener(new OverlayBannerClickListener(this));
        ((HasAndroidInjector) context).androidInjector().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter gets the view before resume, so whatever resume loads can reach this view.
        presenter.attachView(this);
        presenter.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is paused and then destroyed each time the overlay leaves the window. A
        // later attach calls attachView and resume again.
        presenter.pause();
        presenter.destroy();
        super.onDetachedFromWindow();
    }

    public void setListener(VideoOverlayListener listener) {
        this.host = listener;
    }

    public void setPlayerVisible(boolean visible) {
        // playerVisible mirrors the view's visibility; GONE also frees the overlay's layout space.
        playerVisible = visible;
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The title shown under the player: the video's title, or its subtitle when it has none.
     */
    public String formatTitle(VideoContent videoContent) {
        // This falls back to the subtitle even when the subtitle is also null or empty.
        return InputUtils.isNotEmptyString(videoContent.title) ? videoContent.title : videoContent.subtitle;
    }

    /**
     * Brings the playlist page at index to the front; an index past the last page is ignored.
     */
    public void selectTab(int index) {
        // Negative indexes are ignored too, because getTabAt gives null for them.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void clearPlaylist() {
        // Removing the adapter empties the pager and its tabs, and the tab bar is hidden as well.
        sublistPager.setAdapter(null);
        tabLayout.setVisibility(GONE);
    }

    /**
     * Splits the loaded videos into the playlist pages by how they were selected: match videos
     * are related, best ranked ones are the top rated goals, last published ones are the latest.
     * Pages without videos are left out.
     */
    @Override
    public void setPlaylist(List<VideoContent> list) {
        // Example: videos with the modes MATCH, LAST_PUBLISHED and MATCH give RELATED with two
        // videos and LATEST with one. TOP_RATED_GOALS is absent from the map.
        Map<VideoOverlaySublist.SublistType, List<VideoContent>> sublists = groupBySublist(list);
        sublistPager.setAdapter(new VideoSublistPagerAdapter(getContext(), sublists, this));
        // An empty map (no video with a known mode) hides the tabs, but the pager still gets an
        // adapter.
        tabLayout.setVisibility(sublists.isEmpty() ? GONE : VISIBLE);
    }

    private static Map<VideoOverlaySublist.SublistType, List<VideoContent>> groupBySublist(List<VideoContent> list) {
        // An EnumMap iterates in the enum's order (RELATED, TOP_RATED_GOALS, LATEST), whatever
        // order the videos arrive in.
        Map<VideoOverlaySublist.SublistType, List<VideoContent>> sublists = new EnumMap<>(VideoOverlaySublist.SublistType.class);
        for (VideoContent video : list) {
            VideoOverlaySublist.SublistType type;
            if (video.selectionMode == VideoContent.VideoSelectionMode.MATCH) {
                type = VideoOverlaySublist.SublistType.RELATED;
            } else if (video.selectionMode == VideoContent.VideoSelectionMode.BEST_RANKED) {
                type = VideoOverlaySublist.SublistType.TOP_RATED_GOALS;
            } else if (video.selectionMode == VideoContent.VideoSelectionMode.LAST_PUBLISHED) {
                type = VideoOverlaySublist.SublistType.LATEST;
            } else {
                // Videos with any other selection mode, null included, are dropped.
                continue;
            }
            // Within a page, the videos keep their order from the input list.
            List<VideoContent> sublist = sublists.get(type);
            if (sublist == null) {
                sublist = new ArrayList<>();
                sublists.put(type, sublist);
            }
            sublist.add(video);
        }
        return sublists;
    }

    /**
     * The presenter passes whether the partner banner may be shown in this region.
     */
    @Override
    public void setVideoLoading(boolean enabled) {
        // Only the banner's visibility depends on the flag; GONE also removes the banner's space.
        bannerView.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * Without a playlist only the current video stays on screen.
     */
    @Override
    public void showError(Throwable throwable) {
        clearPlaylist();
    }

    /**
     * A video picked from the playlist replaces the current one.
     */
    @Override
    public void onVideoSelected(VideoContent videoContent) {
        // The list holds only the current video, so after a selection it has exactly one entry.
        videos.clear();
        videos.add(videoContent);
        titleView.setText(formatTitle(videoContent));
        // The title is set before playback starts, and the click is tracked after it. Either side
        // may still be unset before injection, and is then skipped.
        if (playerPresenter != null) {
            playerPresenter.startPlayback(getContext(), videoContent);
        }
        if (presenter != null) {
            presenter.trackVideoClick(videoContent);
        }
    }
}
