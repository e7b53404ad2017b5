/*
 * Turns a map from sublist type to video list into ViewPager pages, one page per entry. Titles and
 * page contents both pick the entry at the same position in the map's iteration order, so that
 * order sets the tabs and pairs each title with its list.
 */
package app.video.overlay

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlaySublist

internal class VideoSublistPagerAdapter(private val context: Context, private val sublistMap: Map<VideoOverlaySublist.SublistType, List<VideoContent>>, private val videoOverlaySublistListener: VideoOverlaySublist.Listener) : PagerAdapter() {

  /**
   * Copies the keys to a new array on every call, and a position outside 0 until getCount throws.
   */
  override fun getPageTitle(position: Int): String = when (sublistMap.keys.toTypedArray()[position]) {
    VideoOverlaySublist.SublistType.RELATED -> context.getString(R.string.related_videos)
    VideoOverlaySublist.SublistType.TOP_RATED_GOALS -> context.getString(R.string.top_rated_goals)
    VideoOverlaySublist.SublistType.LATEST -> context.getString(R.string.latest_videos)
  }

  /**
   * instantiateItem returns the page view itself as the key object, so equality with the view
   * identifies the page.
   */
  override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)

  override fun getCount(): Int = sublistMap.size

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val sublist = VideoOverlaySublist(context, null, 0)
    sublist.setListener(videoOverlaySublistListener)
    sublist.setVideosList(sublistMap.values.toTypedArray()[position])
    container.addView(sublist)
    return sublist
  }
}
