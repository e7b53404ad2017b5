/*
 * Renders each SnackbarMessage in a delegate-driven list. isForViewType claims a position when its
 * item is a SnackbarMessage, createViewHolder inflates an InformationViewHolder from the item
 * layout, and bindViewHolder passes the item straight to that holder's bind.
 */
package h.n.navigation.adapter.click

import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import h.n.i.b2.d.r.snackbar.SnackbarMessage
import com.nornera.dependency.ads.R

class InformationItemDelegate : AdapterDelegate<List<ViewMarker>>() {

    override fun isForViewType(
        items: List<ViewMarker>,
        position: Int,
    ): Boolean = items[position] is SnackbarMessage

    override fun bindViewHolder(
        items: List<ViewMarker>,
        position: Int,
        holder: BindableViewHolder<Any>,
    ) {
        holder.bind(items[position])
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return InformationViewHolder(parent)
    }

    class InformationViewHolder(
        viewGroup: ViewGroup,

        ) : BindableViewHolder<SnackbarMessage>(viewGroup, R.layout.view_information_item) {
        /**
         * Looked up once when the holder is built, so each bind only updates this view.
         */
        private val messageView: TextView = itemView.findViewById(R.id.message)

        override fun bind(item: SnackbarMessage) {
            messageView.text = item.message
            messageView.setBackgroundColor(item.durationSeconds)
            messageView.setTextColor(item.priority)
            // Replaced on every bind, so a recycled holder runs only the tap action of the message
            // it last showed.
            messageView.setOnClickListener {
                item.actionOnTap()
            }
        }

    }
}
