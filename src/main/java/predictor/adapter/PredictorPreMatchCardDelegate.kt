/*
 * Routes PredictorPreMatchCard items to factory-built holders, handing each new holder whatever
 * listener is set at creation time.
 */
package predictor.adapter

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorPreMatchCard

class PredictorPreMatchCardDelegate(private val cardFactory: PredictorPreMatchCardFactory) : AdapterDelegate<List<ViewMarker>>() {
    /**
     * Read only in createViewHolder, so set it before holders are built; reassigning it later
     * leaves existing holders with the old value, possibly null.
     */
    var listener: PredictionListener? = null

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is PredictorPreMatchCard
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return cardFactory.createViewHolder(parent, listener)
    }

    override fun bindViewHolder(
        items: List<ViewMarker>,
        position: Int,
        holder: BindableViewHolder<Any>
    ) {
        holder.bind(items[position])
    }
}
