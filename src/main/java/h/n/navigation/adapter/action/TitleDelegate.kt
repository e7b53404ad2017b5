package h.n.navigation.adapter.action

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.ui.adapter.ItemClickListener
import app.ui.adapter.Row
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

/**
 * Claims TitleRow rows; the click listener is captured when each holder is created.
 */
class TitleDelegate(private val titleViewHolderFactory: TitleViewHolderFactory) : AdapterDelegate<List<Row>>() {

    /**
     * Assign before the list first inflates; later changes skip holders that already exist.
     */
    var titleClickListener: ItemClickListener? = null

    override fun isForViewType(items: List<Row>, position: Int): Boolean {
        return items[position] is TitleRow
    }

    override fun onBindViewHolder(items: List<Row>, position: Int, holder: BindableViewHolder<*>) {
        (holder as BindableViewHolder<Row>).bind(items[position])
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return titleViewHolderFactory.createViewHolder(parent, titleClickListener)
    }
}
