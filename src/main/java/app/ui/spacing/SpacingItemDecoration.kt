/*
 * Adds vertical spacing from a dimension resource around RecyclerView items.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(@DimenRes private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Resolved to pixels from the resource on every call.
        val space = view.resources.getDimensionPixelSize(spacing)
        outRect.bottom = space
        // Only the item at layout position 0 also gets top spacing, so there is equal space above
        // the first item and below every item.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space
        }
    }
}
