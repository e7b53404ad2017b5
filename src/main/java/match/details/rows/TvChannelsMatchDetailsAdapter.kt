/*
 * Binds a TV channels row into a card that lists channel names separated by commas. It also sets
 * the row's side margins and background by whether the row is shown as a card. The delegate
 * matches TvChannelsMatchDetailsRow items, creates a TvChannelsViewHolder with the TV channels
 * layout passed in and forwards the row to bind.
 */
package match.details.rows

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.details.row.TvChannelsMatchDetailsRow
import perform.goal.android.ui.main.GoalTextView

class TvChannelsMatchDetailsAdapter : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        return ((items as List<*>)[position] is TvChannelsMatchDetailsRow)
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val tvHolder = holder as TvChannelsViewHolder
        tvHolder.bind((items as List<*>)[position] as TvChannelsMatchDetailsRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return TvChannelsViewHolder(parent, R.layout.cardview_tv_channels_match_details)
    }

    inner class TvChannelsViewHolder(parent: ViewGroup, layout: Int) :
        BindableViewHolder<TvChannelsMatchDetailsRow>(parent, layout) {

        val channelsText: GoalTextView = itemView.findViewById(R.id.match_detail_tv_channels_name)
        val channelsLayout: ConstraintLayout = itemView.findViewById(R.id.match_detail_tv_channels_layout)

        override fun bind(item: TvChannelsMatchDetailsRow) {

            // Joins names with a comma and a space, skipping it after the last name: channels A, B
            // and C give "A, B, C", and an empty list leaves the text empty.
            var channels = ""
            item.tvChannels.forEachIndexed { index, tvChannel ->
                channels += tvChannel.name
                if (index < item.tvChannels.size - 1)
                    channels += ", "
            }

            channelsText.text = channels

            val isCard = item.isCard

            // The cast holds only while the channels layout is the view attached directly to the
            // RecyclerView.
            val params = channelsLayout.layoutParams as RecyclerView.LayoutParams

            if (!isCard) {
                params.leftMargin = 0
                params.rightMargin = 0

            } else {
                // getDimension returns pixels as a float, which is truncated here to whole pixels.
                params.leftMargin = context.resources.getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin).toInt()
                params.rightMargin = context.resources.getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin).toInt()
                channelsLayout.background = ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.shadow_side)
            }
            // The params are assigned back so the new margins take effect in layout.
            channelsLayout.layoutParams = params
        }
    }
}
