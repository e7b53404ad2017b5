/*
 * Routes PlayerTitleRow items to holders built by the injected factory and binds each row
 * unchanged. The delegate itself keeps no state.
 */
package player.title.adapter

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.shared.player.row.PlayerTitleRow

class PlayerTitleDelegate(private val playerTitleViewHolderFactory: PlayerTitleViewHolderFactory) :
    AdapterDelegate<List<ViewMarker>>() {

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is PlayerTitleRow
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return playerTitleViewHolderFactory.createViewHolder(parent)
    }

    override fun bindViewHolder(
        items: List<ViewMarker>,
        position: Int,
        holder: BindableViewHolder<Any>,
    ) {
        // The row is passed as is; the holder's own bind decides how it is shown, including when a
        // recycled holder gets a new row.
        holder.bind(items[position])
    }
}
