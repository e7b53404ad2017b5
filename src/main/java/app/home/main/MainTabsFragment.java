/*
 * Hosts the bottom navigation: a TabLayout built from the tab types tabFactory supplies, a
 * ViewPager filled by TabsPagerAdapter with one root fragment per type, and the glue between them.
 * Selecting a tab moves the pager, tells expandable pages whether they are current and sends an
 * analytics event. Reselecting pops the current page back to its root. Back handling, activity
 * results and playback resets go to the fragment cached at the pager's current position, so they
 * depend on the adapter's cache holding that page.
 */
package app.home.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.nakko.android.voetbalzone.R;
import dagger.android.support.AndroidSupportInjection;

import app.activityresult.ActivityResultListener;
import app.datetime.InputUtils;
import app.keyboard.KeyboardHider;
import app.nav.tracking.NavTabListener;
import app.tabs.model.TabDetail;
import app.tabs.model.TabFragmentType;
import app.thumbnail.ExpandListener;
import app.thumbnail.PlaybackListener;
import app.tooltip2.TabLayoutView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainTabsFragment extends BaseMainFragment implements TabLayout.OnTabSelectedListener {
    public TabSource<TabFragmentType> tabFactory;
    public NavTabListener navTabListener;
    public KeyboardHider keyboardHider;
    public ActivityResultListener activityResultHandler;
    /**
     * Created in onViewCreated; the methods that read it expect to run after that.
     */
    public TabsPagerAdapter tabsAdapter;

    @Override
    public void showFragment(Fragment fragment, FragmentManager fragmentManager) {
        if (fragmentManager != null && fragment != null) {
            Fragment current = fragmentManager.findFragmentById(R.id.root_frame);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (current != null) {
                transaction.hide(current);
            }
            transaction.add(R.id.root_frame, fragment);
            tabsAdapter.getFragmentAt(viewPager.getCurrentItem());
            transaction.addToBackStack(null).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isTabSelectionEnabled() {
        BackNavigable backNavigable = (BackNavigable) tabsAdapter.getFragmentAt(viewPager.getCurrentItem());
        return backNavigable != null && backNavigable.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pages live in the child fragment manager, so results are dispatched there.
        activityResultHandler.dispatchActivityResult(getChildFragmentManager(), requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, as in BaseAdFragment.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        keyboardHider.hideKeyboard(requireActivity());
        // Passing false jumps to the page without a smooth scroll.
        viewPager.setCurrentItem(tab.getPosition(), false);
        int position = tab.getPosition();
        // Tells each expandable page whether it is the selected one; the loop stops at the first
        // position with no cached fragment, so with five tabs, 0 to 2 cached and 3 missing, tabs 3
        // and 4 are not told.
        for (int i = 0; i < tabsAdapter.tabs.size(); i++) {
            boolean visible = i == position;
            Fragment fragment = tabsAdapter.fragments.get(i);
            if (fragment == null) {
                break;
            } else if (fragment instanceof ExpandListener) {
                ((ExpandListener) fragment).onExpandedChanged(visible);
            }
        }
        // Tracks by the enum ordinal of the selected type: ordinals 0 to 5 and 8 each send one
        // event, while 6, 7 and any higher ordinal send none.
        switch (tabItems.get(tab.getPosition()).ordinal()) {
            case 0:
                navTabListener.trackMatches();
                break;
            case 1:
                navTabListener.trackDazn();
                break;
            case 2:
                navTabListener.trackSearch();
                break;
            case 3:
                navTabListener.trackNews();
                break;
            case 4:
                navTabListener.trackMore();
                break;
            case 5:
                navTabListener.trackTables();
                break;
            case 8:
                navTabListener.trackCompetition();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected( TabLayout.Tab tab) {
        // Reselecting pops the current page back to its root and refreshes it; nothing happens
        // while no page is cached there.
        BackNavigable backNavigable = (BackNavigable) tabsAdapter.getFragmentAt(viewPager.getCurrentItem());
        if (backNavigable != null) {
            backNavigable.popAndRefresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabItems = tabFactory.getTabs();
        // A type for which tracker returns no TabDetail gets no tab.
        for (TabFragmentType tabFragmentType : tabItems) {
            TabDetail tabDetail = tracker.getTabDetail(tabFragmentType);
            if (tabDetail != null) {
                TabLayoutView cus = repository.createTabLayout(context);
                cus.setup(tabDetail.getTitle(), tabDetail.getSelectedIcon(), tabDetail.getUnselectedIcon());
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(cus);
                tabLayout.addTab(tab);
            }
        }
        // Each item on selectedTabSubject resets playback in the current page; the callback sits
        // before observeOn, so it runs on whichever thread emits the item.
        disposables = selectedTabSubject
                .doOnNext(o -> onResultDismissed())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe();
        tabLayout.addOnTabSelectedListener(this);
        tabsAdapter = new TabsPagerAdapter(getChildFragmentManager(), matchId, teamId, competitionId, newsId, videoUuid, tabName, initialTab, tabItems, this);
        // Keeps every other page alive so the adapter's cache holds all tabs; ViewPager raises any
        // limit below 1 to 1, as with a single tab.
        viewPager.setOffscreenPageLimit(tabsAdapter.getCount() - 1);
        viewPager.setAdapter(tabsAdapter);
        // The start tab is initialTab when given; otherwise homeId is read as a one-based index,
        // so "3" selects index 2. It falls back to index 0 when homeId is empty or not a number.
        if (initialTab != null) {
            selectTab(tabItems.indexOf(initialTab));
        } else if (InputUtils.isNotEmptyString(homeId)) {
            try {
                selectTab(Integer.parseInt(homeId) - 1);
            } catch (NumberFormatException ignore) {
                selectTab(0);
            }
        } else {
            selectTab(0);
        }
    }

    @Override
    public void onResultDismissed() {
        // Expects a fragment cached at the current page and resets each PlaybackListener among
        // that fragment's direct children.
        for (Fragment fragment : tabsAdapter.getFragmentAt(viewPager.getCurrentItem()).getChildFragmentManager().getFragments()) {
            if (fragment instanceof PlaybackListener) {
                ((PlaybackListener) fragment).onPlaybackReset();
            }
        }
    }

    @Override
    public void onAgeConfirmed() {
    }

    @Override
    public void onAgeDenied() {
    }
}
