/*
 * A list adapter for the news feed that registers row delegates for latest, top, gallery and video
 * news, a loading row and the given MPU ad delegate. activateMpu finds the first AdsMpuRow in the
 * current items. It looks up the delegate for that row's view type and, if it is an
 * AdsMpuDelegate, sets firstBindPending on it.
 */
package app.feed.reload

import app.cache.loading.LoadingRowAdapter
import app.news.vbz.row.VbzGalleryNewsAdapter
import app.news.vbz.row.VbzLatestNewsAdapter
import app.news.vbz.row.VbzTopNewsAdapter
import app.news.vbz.row.VbzVideoNewsAdapter
import app.ui.adapter.DiffListAdapter
import ads.mpu.adapter.AdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow

class NewsAdsAdapter(listener: VbzContentNavigator, mpuDelegateAdapter: AdsMpuDelegate) : DiffListAdapter() {

    init {
        delegates.addDelegate(VbzLatestNewsAdapter(listener))
        delegates.addDelegate(VbzTopNewsAdapter(listener))
        delegates.addDelegate(VbzGalleryNewsAdapter(listener))
        delegates.addDelegate(VbzVideoNewsAdapter(listener))
        delegates.addDelegate(LoadingRowAdapter())
        delegates.addDelegate(mpuDelegateAdapter)
    }

    fun activateMpu() {
        // Null or empty items do nothing.
        items?.let {
            if (it.isNotEmpty()) {
                it.forEachIndexed { idx, row ->
                    if (row is AdsMpuRow) {
                        if (delegates.getDelegateForViewType(delegates.getItemViewType(it, idx)) != null) {
                            val adDeleg = delegates.getDelegateForViewType(delegates.getItemViewType(it, idx))
                            if (adDeleg is AdsMpuDelegate) {
                                adDeleg.firstBindPending = true
                            }
                        }
                        // Returns after the first AdsMpuRow whether or not a matching delegate was
                        // found, so later MPU rows are never checked.
                        return
                    }
                }
            }
        }
    }
}
