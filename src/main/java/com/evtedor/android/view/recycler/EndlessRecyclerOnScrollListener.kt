package com.evtedor.android.view.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the list is scrolled down to within VISIBLE_THRESHOLD items of
 * its end. One request is made per growth of the list: the next one waits until the item count has
 * grown past the count seen at the last request.
 */
class EndlessRecyclerOnScrollListener(
    private val loadMore: () -> Unit,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    /**
     * Starts true so nothing is requested until the first items arrive and raise the count above
     * previousTotal.
     */
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only scrolling down can reach the end.
        if (dy <= 0) return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // The list grew since the last request, so that load is taken as done.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        // With 20 items and the last visible at position 15, 15 + 5 >= 20 triggers a load.
        if (!loading && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
            loading = true
            loadMore()
        }
    }

    companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
