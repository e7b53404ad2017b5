/*
 * Routes PredictorMatchCard items to holders from a PredictorMatchCardFactory and binds each card
 * unchanged, keeping no state of its own.
 */
package predictor.adapter

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCard

class PredictorMatchCardDelegate( private val cardFactory: PredictorMatchCardFactory) : AdapterDelegate<List<ViewMarker>>() {

    /**
     * Uses the same type test as PredictorMatchDelegate; the two differ only in the factory that
     * builds the holder.
     */
    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is PredictorMatchCard
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return cardFactory.createViewHolder(parent)
    }

    override fun bindViewHolder(
        items: List<ViewMarker>,
        position: Int,
        holder: BindableViewHolder<Any>
    ) {
        holder.bind(items[position])
    }
}
