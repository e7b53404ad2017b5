/*
 * Adds a 10dp top gap above every item when topOffset is true, and also a 10dp bottom gap under
 * the last item.
 */
package app.feed.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.datetime.AppUtils

class TopOffsetDecoration(private val topOffset: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Null when no adapter is attached, so in that case no item gets the bottom gap.
        val lastPosition = parent.adapter?.let { it.itemCount - 1 }
        if (topOffset) {
            outRect.top = AppUtils.dpToPx(10f)
            if (childAdapterPosition == lastPosition) {
                outRect.bottom = AppUtils.dpToPx(10f)
            }
        }
    }
}
