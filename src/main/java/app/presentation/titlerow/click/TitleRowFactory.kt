/*
 * Factory that builds title row view holders, giving each one the shared text formatter and the
 * click listener passed in, which may be null.
 */
package app.presentation.titlerow.click

import android.view.ViewGroup
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import app.ui.adapter.ItemClickListener
import h.n.navigation.adapter.action.TitleViewHolderFactory
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

class TitleRowFactory(private val textFormatter: TextFormatter) : TitleViewHolderFactory {

    override fun createViewHolder(viewGroup: ViewGroup, clickListener: ItemClickListener?): BindableViewHolder<TitleRow> {
        return TitleViewHolder(viewGroup, textFormatter, clickListener)
    }
}
