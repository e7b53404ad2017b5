package app.shared.navigation.api

import androidx.fragment.app.Fragment
import app.fragment.factory.FragmentProvider
import app.videos.tabs.VideosTabsFragment

/**
 * Builds the content of the videos tab: the video sections pager.
 */
class DefaultNavigator : FragmentProvider {
    /**
     * A new fragment is built on every call; nothing is kept between calls.
     */
    override fun createFragment(): Fragment = VideosTabsFragment()
}
