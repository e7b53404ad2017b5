/*
 * Hosts a basketball player's page: a header with the player's name, a circular photo and a back
 * button, plus a tab pager built from the first page content that arrives. onCreate reads the
 * player from the arguments, and onAttach requires the host to implement BackPressListener.
 * onCreateView binds the views, and onActivityCreated fills the header, wires the back and retry
 * taps and gives the presenter the locale and player id it loads with. Loaded content flows from
 * PlayerPresenter's consumers into showItems. showItems builds the tabs once, then passes each
 * content to child fragments that implement ContentReceiver.
 */
package app.basket.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nornera.dependency.ads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import app.di.component.StringTransformer;
import app.functional.Supplier;
import app.home.main.BaseAdFragment;
import app.competition.paper.AdapterFactory;
import app.competition.paper.FragmentsProvider;
import app.competition.paper.TabsPagerAdapter;
import h.n.navigation.NavigationExtensionsKt;
import app.session.AppSession;
import app.tooltip2.CircleCropTransformation;

import perform.goal.android.ui.main.GoalTextView;

import ui.overlay.FragmentDisplay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class PlayerFragment extends BaseAdFragment<BasketPlayerView, PlayerPresenter> implements BasketPlayerView, FragmentDisplay {
    public GoalTextView backButton;
    public RelativeLayout loadingPanel;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView leftFilter;
    public ImageView rightFilter;
    public RelativeLayout errorPanel;
    public AppSession tabsHelper;
    /**
     * Host context cast in onAttach; BackClickListener calls it when the back button is tapped.
     */
    public BackPressListener playerListener;
    /**
     * Yields the tab providers whose fragments are joined, in provider order, into the pager on
     * the first load.
     */
    public Supplier<List<FragmentsProvider<BasketPlayerPageContent>>> contentSource;
    public Activity activity;
    public Context context;
    public GoalTextView nameView;
    /**
     * Builds the pager adapter from the collected fragments in showItems.
     */
    public AdapterFactory tabsAdapterFactory;
    /**
     * Formats the player name before the header shows it.
     */
    public StringTransformer titleFormatter;
    public ImageView pictureView;
    /**
     * Player whose page is shown; onCreate replaces it from the arguments, and it becomes null
     * when the bundle has no "basket_player" entry.
     */
    public BasketPlayerContent playerContent = BasketPlayerContent.EMPTY;
    /**
     * Tab fragments in pager order, reversed for right-to-left locales; TabsSetupTask reads its
     * size for the tab count and the offscreen limit.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays true until the first showItems call, so the tabs are built only once per fragment
     * instance.
     */
    public boolean firstLoad = true;

    public interface BackPressListener {
        void onBackPressed();
    }

    @Override
    public void showFragment(@NonNull Fragment fragment) {
        // Ignores the given fragment and pops the fragment manager's back stack.
        NavigationExtensionsKt.popBackStack(getFragmentManager());
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        // Besides the base behaviour, starts a new player load through the presenter.
        this.presenter.loadPlayer();
    }

    @Override
    public void showItems(Object obj) {
        // Drops content that arrives after the fragment is detached, since requireContext and the
        // child fragment manager need an attached fragment.
        if (!isAdded()) {
            return;
        }
        // Tabs are built only from the first content; later calls go straight to forwarding the
        // content to the tabs.
        if (this.firstLoad) {
            this.firstLoad = false;
            BasketPlayerPageContent basketPlayerPageContent = (BasketPlayerPageContent) obj;
            this.fragments.clear();
            if (basketPlayerPageContent != null) {
                BasketPlayerContent basketPlayerContent = this.playerContent;
                // Attaches the player from the arguments to the page content so the tab fragments
                // can read it.
                basketPlayerPageContent.basketPlayerContent = basketPlayerContent;
                // With no player (null or EMPTY), no fragments are collected and the adapter gets
                // an empty list.
                if (basketPlayerContent != null && basketPlayerContent != BasketPlayerContent.EMPTY) {
                    Iterator<FragmentsProvider<BasketPlayerPageContent>> it = this.contentSource.get().iterator();
                    while (it.hasNext()) {
                        this.fragments.addAll(it.next().getFragments(basketPlayerPageContent));
                    }
                }
            }
            // Right-to-left locales reverse the tabs, so [A, B, C] becomes [C, B, A];
            // TabsSetupTask then selects the last page so that A still shows first.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                Collections.reverse(this.fragments);
            }
            TabsPagerAdapter create = this.tabsAdapterFactory.create(requireContext(), getChildFragmentManager(), this.fragments);
            // Pager setup is posted to the UI thread and skipped while the activity is finishing.
            if (!this.activity.isFinishing()) {
                this.activity.runOnUiThread(new TabsSetupTask(this, create));
            }
        }
        // Every call, including the first, hands the content to the attached child fragments that
        // implement ContentReceiver.
        if (getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof ContentReceiver) {
                    ((ContentReceiver) fragment).onContent((BasketPlayerPageContent) obj);
                }
            }
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // BaseAdFragment calls this when the page is hidden or paused; pausing the presenter
        // disposes any load that is running.
        this.presenter.pause();
    }

    @Override
    public void hideError() {
        this.errorPanel.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // Showing content here only hides the error panel.
        hideError();
    }

    @Override
    public void showError(Throwable th) {
        // The Throwable is only logged here; the error panel itself is shown by showError().
        errorLogger.onError(th);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        this.loadingPanel.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        this.errorPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        GoalTextView goalTextView;
        Context context;
        int i2;
        super.onActivityCreated(bundle);
        BasketPlayerContent basketPlayerContent = this.playerContent;
        // The header, the tap wiring and the presenter setup happen only when the player has a
        // non-empty id; otherwise the presenter gets no player id.
        if (basketPlayerContent != null && InputUtils.isNotEmptyString(basketPlayerContent.id)) {
            BasketPlayerContent basketPlayerContent2 = this.playerContent;
            if (basketPlayerContent2 != null) {
                if (InputUtils.isNotEmptyString(basketPlayerContent2.name)) {
                    this.nameView.setText(this.titleFormatter.transform(this.playerContent.name));
                }
                // Loads the player photo by id, cropped to a circle, with one drawable shown while
                // loading and another if the load fails.
                if (InputUtils.isNotEmptyString(this.playerContent.id)) {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(AppUtils.playerImageUrl(this.playerContent.id, this.context))
                            .placeholder(ContextCompat.getDrawable(this.context, R.drawable.no_player)))
                            .error(ContextCompat.getDrawable(this.context, R.drawable.profile_illustration))).transform(new CircleCropTransformation()))
                            .into(this.pictureView);
                }
            }
            // Right-to-left locales use the mirrored back icon glyph from the strings.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                goalTextView = this.backButton;
                context = this.context;
                i2 = R.string.ico_android_back_ar_24;
            } else {
                goalTextView = this.backButton;
                context = this.context;
                i2 = R.string.ico_android_back_24;
            }
            goalTextView.setText(context.getString(i2));
            this.backButton.setOnClickListener(new BackClickListener(this));
            // The error panel starts hidden and retries the load when tapped.
            this.errorPanel.setVisibility(View.GONE);
            this.errorPanel.setOnClickListener(new ErrorRetryListener(this));
            PlayerPresenter playerPresenter = this.presenter;
            String playerId = this.playerContent.id;
            // Language, country and player id set here are copied into the request on each
            // loadPlayer call, so this must run before a load.
            playerPresenter.language = playerPresenter.localeManager.getLanguage();
            playerPresenter.country = playerPresenter.localeManager.getCountry2();
            playerPresenter.playerId = playerId;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement BackPressListener; otherwise attaching fails with a
            // ClassCastException naming the context.
            this.playerListener = (BackPressListener) context;
            this.context = context;
            if (getActivity() != null) {
                this.activity = getActivity();
            }
        } catch (ClassCastException unused) {
            throw new ClassCastException(context.toString() + " must implement OnPlayerListener");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments the player stays EMPTY, which leaves the header and the tabs unset.
        this.playerContent = getArguments() != null ? (BasketPlayerContent) getArguments().getParcelable("basket_player") : BasketPlayerContent.EMPTY;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Views come from two resource sets: page views from the app layout and the error card
        // from the ads dependency.
        View inflate = layoutInflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_player, viewGroup, false);
        AppBarLayout appBarLayout = (AppBarLayout) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_appbar);
        this.nameView = (GoalTextView) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_name);
        this.pictureView = (ImageView) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_pic);
        this.backButton = (GoalTextView) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_back);
        this.viewPager = (ViewPager) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_viewpager);
        this.tabLayout = (TabLayout) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_tabs);
        this.leftFilter = (ImageView) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_tabs_left_filter);
        this.rightFilter = (ImageView) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_tabs_right_filter);
        this.loadingPanel = (RelativeLayout) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_player_loading_panel);
        // The error card's root becomes errorPanel, which ErrorRetryListener and the consumers
        // show or hide.
        this.errorPanel = (RelativeLayout) inflate.findViewById(R.id.cardview_error);
        GoalTextView goalTextView = (GoalTextView) inflate.findViewById(R.id.cardview_error_text);
        return inflate;
    }
}
