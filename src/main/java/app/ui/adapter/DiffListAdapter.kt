package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.matchdetail.nav.ViewMarker

/**
 * DelegateAdapter acting like a regular list.
 * Its items can be changed; [updateItems] notifies the changes to the UI.
 */
abstract class DiffListAdapter : DelegateAdapter<List<ViewMarker>>() {

    /**
     * Replaces items without dispatching any change notifications.
     */
    open fun setDisplayableItems(displayableItems: List<ViewMarker>) {
        items = displayableItems
    }

    /** Calculate the diffs of the new items and dispatch changes to this adapter. */
    fun updateItems(newItems: List<ViewMarker>?) {
        // A null list on either side is treated as empty, so a null update clears the list.
        val safeNewItems = newItems.orEmpty()
        val safeItems = items.orEmpty()

        val diffUtil = DiffUtil.calculateDiff(ItemDiffCallback(safeItems, safeNewItems))

        // Items are swapped before dispatch so callbacks see the new list and size.
        items = safeNewItems
        diffUtil.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.orEmpty().size
}
