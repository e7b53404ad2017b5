/*
 * Routes PredictorE2WebViewCard items to holders from the injected factory and binds each card
 * unchanged.
 */
package predictor.adapter

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorE2WebViewCard

class PredictorE2Delegate(private val cardFactory: PredictorE2Factory) :
    AdapterDelegate<List<ViewMarker>>() {

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is PredictorE2WebViewCard
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return cardFactory.createViewHolder(parent)
    }

    override fun bindViewHolder(
        items: List<ViewMarker>,
        position: Int,
        holder: BindableViewHolder<Any>,
    ) {
        // No per-position state is kept here, so a recycled holder relies entirely on its own bind
        // to replace the previous card's content.
        holder.bind(items[position])
    }
}
