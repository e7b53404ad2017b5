/*
 * Base for tab fragments that show a bottom banner ad and report page views. The lifecycle
 * callbacks drive it: onAttach injects dependencies, and onViewCreated attaches the presenter and
 * binds the banner views. onResume renders the ad and, for nested visible fragments, relays
 * visibility to child ad fragments and records a page view; onPause and onDestroy pause and
 * destroy the banner. Show and hide changes arrive through onHiddenChanged and take the same relay
 * paths as resume and pause, and the visible, paused and started flags keep that state as public
 * fields.
 */
package app.home.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornera.framework.ads.dfp.LivescoresAdView;
import dagger.android.support.AndroidSupportInjection;

import app.ads.AdNetworkResolver;
import app.ads.placement2.AdPlacement;
import app.ads.view.AdsRenderer;
import app.ads2.PreferencesContract;
import app.analytics.fanout.PageListener;
import app.betting.list.BettingFragment;
import app.cache.consumer.AutoRefreshFragment;
import app.config3.ConfigHolder;
import app.core.mvp.MvpView;
import app.core.mvp.Presenter;
import app.datepicker.MatchesFragment;
import explore.ExploreFragment;
import app.locale.LocaleProvider;
import app.match.paper.content.MatchFragment;
import app.matchdetail.nav.BaseAdsFragment;
import app.setup.ErrorHandler;
import app.settings.AppPreferences;
import app.settings.ui.SettingsFragment;
import app.favorites.ui.FavoritesFragment;
import app.notifications.settings.NotificationsFragment;
import app.tables.presenter.TablesFragment;
import app.tooltip2.TooltipFactory;
import app.videos.tabs.VideosTabsFragment;

import java.util.List;

/**
 * Only P is used, as the type of the presenter that onViewCreated attaches this view to.
 */
public abstract class BaseAdFragment<V extends MvpView, P extends Presenter> extends AutoRefreshFragment implements MvpView {
    public TooltipFactory tooltipFactory;
    public ErrorHandler errorLogger;
    public P presenter;
    public PageListener pageListener;
    public AdsRenderer adsRenderer;
    public AdNetworkResolver adNetworkResolver;
    public PreferencesContract preferencesContract;
    public AppPreferences appPreferences;
    public ConfigHolder configHolder;
    public LocaleProvider localeProvider;
    /**
     * Set true in onCreate and toggled by onHiddenChanged; onPause and onResume relay visibility
     * only while it is true.
     */
    public boolean visible = false;
    public PopupWindow popupWindow;
    public boolean paused = false;
    /**
     * Becomes true on the first pauseAds call and is not reset anywhere in this class.
     */
    public boolean started = false;
    public Handler handler;
    public RelativeLayout adContainer;
    /**
     * Rebound on every onViewCreated and destroyed in onDestroy.
     */
    public LivescoresAdView adView2;

    /**
     * Placement passed to the ad renderer in onResume; OTHER unless a subclass overrides it.
     */
    public AdPlacement isMatchTab() {
        return AdPlacement.OTHER;
    }

    /**
     * Hook run each time the fragment becomes visible again; empty by default.
     */
    public void onDataRefresh() {
    }

    /**
     * Records a page view named after the concrete subclass; only the matches page also bumps the
     * home page counter, and a subclass not listed records nothing. Skipped while detached from an
     * activity.
     */
    public final void sendPageTracking() {
        if (getActivity() != null) {
            if (this instanceof MatchesFragment) {
                pageListener.onOpenLink("Matches");
                preferencesContract.incrementHomePageCount();
            } else if (this instanceof ExploreFragment) {
                pageListener.onOpenLink("Explore");
            } else if (this instanceof SettingsFragment) {
                pageListener.onOpenLink("More");
            } else if (this instanceof FavoritesFragment) {
                pageListener.onOpenLink("Favourites");
            } else if (this instanceof TablesFragment) {
                pageListener.onOpenLink("Tables");
            } else if (this instanceof app.team.tabs.TablesFragment) {
                pageListener.onOpenLink("Table Region");
            } else if (this instanceof BettingFragment) {
                pageListener.onOpenLink("Odds");
            } else if (this instanceof NotificationsFragment) {
                pageListener.onOpenLink("Notifications");
            } else if (this instanceof VideosTabsFragment) {
                pageListener.onOpenLink("Primary Video");
            }
        }
    }

    /**
     * Marks this fragment paused, then calls onFragmentVisible and sendPageTracking on every child
     * BaseAdsFragment that is added and resumed.
     */
    public void pauseAds() {
        paused = true;
        if (!started) {
            started = true;
        }
        // getChildFragmentManager throws while the fragment is not attached, hence the isAdded
        // guard.
        if (isAdded()) {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            for (Fragment f : fragmentList) {
                if (f != null && f.isAdded() && f instanceof BaseAdsFragment) {
                    if (((BaseAdsFragment) f).isResumed()) {
                        ((BaseAdsFragment) f).onFragmentVisible();
                        ((BaseAdsFragment) f).sendPageTracking();
                    }
                }
            }
        }
    }

    /**
     * Counterpart of pauseAds: clears paused, drops every pending message and callback on the
     * handler (a null token matches all of them), and calls pauseAds on each resumed child
     * BaseAdsFragment.
     */
    public void onFragmentVisible() {
        paused = false;
        // The handler is null until onCreate has run.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (isAdded()) {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            for (Fragment f : fragmentList) {
                if (f != null && f.isAdded() && f instanceof BaseAdsFragment) {
                    if (((BaseAdsFragment) f).isResumed()) {
                        ((BaseAdsFragment) f).pauseAds();
                    }
                }
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visible = true;
        // The no-argument Handler binds to the looper of the calling thread, here the main thread
        // that runs onCreate.
        handler = new Handler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView2 != null) {
            adView2.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Ignored unless added and resumed, so hiding before resume changes nothing; hiding takes
        // the pause path and showing the resume path.
        if (isAdded() && isResumed()) {
            if (hidden) {
                visible = false;
                onFragmentVisible();
            } else {
                visible = true;
                pauseAds();
                onDataRefresh();
                sendPageTracking();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only nested fragments relay visibility here; a top-level fragment relays only through
        // onHiddenChanged.
        if (getParentFragment() != null && visible) {
            onFragmentVisible();
        }
        if (adView2 != null) {
            adView2.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getParentFragment() != null && visible) {
            pauseAds();
            onDataRefresh();
            sendPageTracking();
        }

        // Match fragments skip the banner; other fragments render it only when both banner views
        // were found in their layout, passing the simple class name to the renderer.
        if(!(this instanceof MatchFragment)) {
            if (adContainer != null && adView2 != null) {
              adsRenderer.renderAd(isMatchTab(), adContainer,adView2,getClass().getSimpleName());
            }
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must already be injected by onAttach.
        presenter.attachView(this);
        // A recreated view brings new banner views, so the previous banner is destroyed before the
        // fields are rebound; a layout without them leaves both fields null and onResume skips
        // rendering.
        if (adView2 != null) {
            adView2.destroy();
        }
        adContainer = view.findViewById(com.nornera.dependency.ads.R.id.ads_bottom_banner_container);
        adView2 = view.findViewById(com.nornera.dependency.ads.R.id.dfp_ads_bottom_view);
    }
}
