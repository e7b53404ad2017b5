/*
 * Routes TitleTopCompetitionRow items to holders built by the injected factory and binds each row
 * unchanged. Nothing is cached between calls, so the delegate can serve any number of holders.
 */
package title.top.adapter

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.football.competition.top.TitleTopCompetitionRow

class TitleTopCompetitionDelegate(private val titleTopCompetitionViewHolderFactory: TitleTopCompetitionViewHolderFactory) :
    AdapterDelegate<List<ViewMarker>>() {

    /**
     * Only the runtime type of the item at this position is checked; its contents play no part in
     * the choice.
     */
    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is TitleTopCompetitionRow
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return titleTopCompetitionViewHolderFactory.createViewHolder(parent)
    }

    override fun bindViewHolder(
        items: List<ViewMarker>,
        position: Int,
        holder: BindableViewHolder<Any>,
    ) {
        holder.bind(items[position])
    }
}
