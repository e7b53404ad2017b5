/*
 * Triggers paging in a RecyclerView. On each scroll it reads the LinearLayoutManager's counts and
 * calls loadMore once the last item comes into view. After a trigger, canLoadMore stays false
 * until the caller sets it back or calls reset.
 */
package app.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(private val loadMore: () -> Unit,
                            private val linearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount: Int = 0
    var previousTotal: Int = 0

    var loadCount: Int = 0

    var canLoadMore = true

    fun reset() {
        firstVisibleItem = 0
        visibleItemCount = 0
        totalItemCount = 0
        previousTotal = 0
        loadCount = 0
        canLoadMore = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = linearLayoutManager.childCount
        totalItemCount = linearLayoutManager.getItemCount()
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        if (canLoadMore) {
            // For example, first 15 plus visible 5 is at least a total of 20, so it fires. An
            // empty list gives -1 plus 0 against 0, which is false, so nothing loads.
            if ((firstVisibleItem + visibleItemCount) >= totalItemCount && (previousTotal <= totalItemCount)) {
                canLoadMore = false
                loadCount += 1
                loadMore()
                previousTotal = totalItemCount
            }
        }
    }
}
