/*
 * Adapter delegate that claims title rows in a ViewMarker list, builds their holders through an
 * injected factory and binds each row to its holder. titleClickListener is passed to the factory
 * only when a holder is created, so it must be set before holders exist; holders made earlier keep
 * the value they were given.
 */
package h.n.navigation.adapter.action

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.ui.adapter.ItemClickListener
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

class TitleDelegate(private val titleViewHolderFactory: TitleViewHolderFactory) : AdapterDelegate<List<ViewMarker>>() {

    var titleClickListener: ItemClickListener? = null

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is TitleRow
    }

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        (holder as BindableViewHolder<ViewMarker>).bind(items[position])
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return titleViewHolderFactory.createViewHolder(parent, titleClickListener)
    }
}
