/*
 * Shows a fixed no-live-games row for each NoLiveGamesRow item in the list; what the row displays
 * comes entirely from its layout.
 */
package app.home.row.delegate

import android.view.ViewGroup
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.home.row.NoLiveGamesRow

class NoLiveGamesDelegate : AdapterDelegate<List<ViewMarker>>() {

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is NoLiveGamesRow
    }

    override fun bindViewHolder(items: List<ViewMarker>,
                                position: Int,
                                holder: BindableViewHolder<*>) {
        // The cast holds because createViewHolder only ever makes NoLiveViewHolder instances.
        val noLiveViewHolder = holder as NoLiveViewHolder
        noLiveViewHolder.bind(items[position] as NoLiveGamesRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return NoLiveViewHolder(parent)
    }

    private inner class NoLiveViewHolder(parent: ViewGroup) :
        BindableViewHolder<NoLiveGamesRow>(parent, R.layout.no_live_row) {

        /**
         * Nothing is bound because the layout is static; the row object carries no data used here.
         */
        override fun bind(item: NoLiveGamesRow) {}
    }
}
