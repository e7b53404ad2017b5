/*
 * Supplies one VideosListFragment page per configured video section to a ViewPager and keeps weak
 * references to the pages it creates, so the tabs fragment can reach them. The section list is
 * parsed from configuration through the injected converter on first use, and count, items and
 * titles all index into it. instantiateItem fills the reference list and destroyItem blanks slots,
 * so getFragment returns only pages that were instantiated, not yet destroyed and still reachable.
 */
package app.videos.tabs

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.config3.ConfigHolder
import app.functional.Converter
import com.nornera.dependency.ads.R
import java.lang.ref.WeakReference

class VideoSectionPagerAdapter(
    val context: Context,
    private val configHelper: ConfigHolder,
    private val videoSectionsConverter: Converter<String, List<VideoSection>>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments: MutableList<WeakReference<Fragment>> = arrayListOf()
    /**
     * Resolved once, on first access, so later config changes do not alter the pages; a null
     * config value is parsed as an empty string.
     */
    private val sections: List<VideoSection> by lazy { videoSectionsConverter.convert(configHelper.config.videoSections.orEmpty()) }

    override fun getCount(): Int = sections.size

    /**
     * Each call builds a new page; the section identifier travels under "video_type", the key
     * VideosListFragment reads back in onActivityCreated.
     */
    override fun getItem(position: Int): Fragment {
        val type = sections[position]
        val fragment = VideosListFragment()
        val bundle = Bundle()
        bundle.putString("video_type", type.identifier)
        fragment.arguments = bundle

        return fragment
    }

    override fun getPageTitle(position: Int): String =
        when (sections[position]) {
            VideoSection.TOP_RATED_GOALS -> context.getString(R.string.top_rated_goals)
            VideoSection.LATEST_VIDEOS -> context.getString(R.string.latest_videos)
            VideoSection.NEWS -> context.getString(R.string.news)
        }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // Stored in the slot of its position, padding with empty references, so lookups stay
        // aligned whatever order the pages are instantiated in.
        while (fragments.size <= position) fragments.add(WeakReference<Fragment>(null))
        fragments[position] = WeakReference(fragment)
        return fragment
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        super.destroyItem(container, position, `object`)
        // Only this position's slot is cleared, so later entries keep matching their pages.
        if (position < fragments.size) fragments[position] = WeakReference<Fragment>(null)
    }

    fun getFragment(i: Int): Fragment? {
        // Returns null for an out-of-range index, an unfilled or cleared slot, or a page the weak
        // reference no longer holds.
        return if (i < 0 || i > count - 1) return null else fragments.getOrNull(i)?.get()
    }
}
