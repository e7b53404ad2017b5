/*
 * RecyclerView that requests further pages while the user scrolls down: once the last visible item
 * is within loadThreshold of the end, it increments currentPage and passes it to loadMoreListener.
 * isLoading and lastRequestTotal together keep one item total from triggering more than one
 * request.
 */
package perform.goal.android.ui.shared.loadable

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  var loadMoreListener: LoadMoreListener? = null
  var loadingMorePagesEnabled: Boolean = true
  var loadThreshold: Int = 10
  var currentPage: Int = 1
  var lastRequestTotal: Int = 0

  init {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return

        // The layout manager must be a LinearLayoutManager, otherwise this cast throws on the
        // first downward scroll.
        with(layoutManager as LinearLayoutManager) {
          val totalItemCount = itemCount
          val lastItem = findLastVisibleItemPosition() + 1
          // New items arrived, so the previous load has finished
          if (isLoading && itemCountAtLoad < totalItemCount) {
            isLoading = false
            itemCountAtLoad = totalItemCount
          }

          // Example: 30 items, threshold 10, last visible position 19 gives lastItem 20, and 20 >=
          // 20 triggers a load.
          val shouldLoadMore = lastItem >= totalItemCount - loadThreshold

          if (lastRequestTotal != totalItemCount && loadingMorePagesEnabled && !isLoading && shouldLoadMore) {
            isLoading = true
            lastRequestTotal = totalItemCount

            currentPage++
            loadMoreListener?.onLoadMore(currentPage)
          }
        }
      }
    })
  }

  private var itemCountAtLoad = 0
  private var isLoading: Boolean = false

  interface LoadMoreListener {
    fun onLoadMore(page: Int)
  }
}
