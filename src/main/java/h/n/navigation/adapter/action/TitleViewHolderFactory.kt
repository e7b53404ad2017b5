/*
 * Builds the view holder for title rows, taking a nullable listener to match the optional listener
 * in TitleDelegate.
 */
package h.n.navigation.adapter.action

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import app.ui.adapter.ItemClickListener
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

interface TitleViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, listener: ItemClickListener?): BindableViewHolder<TitleRow>
}
