/*
 * Pager adapter that creates one TabRootFragment per tab type and keeps a position-to-fragment
 * cache, so MainTabsFragment can reach the live page. The cache is filled in instantiateItem and
 * cleared in destroyItem, so getFragmentAt returns null for any page not currently instantiated.
 */
package app.home.main;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.tabs.model.TabFragmentType;

import java.util.List;

public class TabsPagerAdapter extends FragmentStatePagerAdapter {

    public final List<TabFragmentType> tabs;
    /**
     * Position-to-fragment cache; SparseArray.get returns null for a missing key.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public String matchId;
    public String teamId;
    public String competitionId;
    /**
     * MainTabsFragment passes its newsId here and its tabName as newsEdition.
     */
    public String videoId;
    public String videoUuid;
    public String newsEdition;
    public TabFragmentType initialTab;
    public MarkerListener listener;

    public TabsPagerAdapter(final FragmentManager fm, String matchId, String teamId, String competitionId, String videoId, String videoUuid, String newsEdition, TabFragmentType initialTab, List<TabFragmentType> tabs, MarkerListener listener) {
        // Only the current page reaches resumed; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.matchId = matchId;
        this.teamId = teamId;
        this.competitionId = competitionId;
        this.videoId = videoId;
        this.videoUuid = videoUuid;
        this.newsEdition = newsEdition;
        this.initialTab = initialTab;
        this.tabs = tabs;
        this.listener = listener;
    }


    public Fragment getFragmentAt(int position) {
        return this.fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        this.fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // The news tab gets the value in videoId plus the video uuid and url read from the
        // listener's arguments, and the local videoUuid hides the field. Every other type gets all
        // stored ids and the initial tab.
        if (tabs.get(position) == TabFragmentType.FRAGMENT_NEWS) {
            TabFragmentType type = tabs.get(position);
            String news = videoId;
            String videoUuid = listener.getArgumentString("news_video");
            String videoUrl = listener.getArgumentString("url");
            return TabRootFragment.createInstance(type, news, videoUuid, videoUrl);
        }
        return TabRootFragment.createInstance(tabs.get(position), matchId, teamId, competitionId, videoId, newsEdition, videoUuid, initialTab);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // super may return an existing or restored fragment without calling getItem, so the cache
        // is filled here and not in getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        this.fragments.put(position, fragment);
        return fragment;
    }
}
