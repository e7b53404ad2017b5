/*
 * DiffUtil callback over two ViewMarker lists, where a TabFilter decides identity itself and every
 * other item matches by equality.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.matchdetail.nav.TabFilter
import app.matchdetail.nav.ViewMarker

class ItemDiffCallback(
    private val oldItems: List<ViewMarker>,
    private val newItems: List<ViewMarker>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]

        // Only the old item's type is checked. Other items fall back to equals, so old [A, B] and
        // new [A, B2] report B removed and B2 inserted, not changed.
        return if (oldItem is TabFilter) {
            oldItem.accepts(newItems[newItemPosition])
        } else {
            areContentsTheSame(oldItemPosition, newItemPosition)
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size
}
