/*
 * Adapter delegate for RatingCard rows that creates holders through RatingViewHolderFactory and
 * binds the card at each position. ratingListener is read only when createViewHolder runs, so it
 * must be assigned before the list creates holders. A null value is handed to the factory as it
 * is.
 */
package ui.rating

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.home.row.RatingCard

class RatingDelegate(private val viewHolderFactory: RatingViewHolderFactory) : AdapterDelegate<List<ViewMarker>>() {

    var ratingListener: RatingListener? = null

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is RatingCard
    }

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        (holder as BindableViewHolder<ViewMarker>).bind(items[position])
    }

    /**
     * Returns BindableViewHolder<RatingCard>, narrowing the star-projected return type of the
     * overridden method.
     */
    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<RatingCard> {
        return viewHolderFactory.createViewHolder(parent, ratingListener)
    }
}
