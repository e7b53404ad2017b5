/*
 * Adapter delegate that takes list positions holding a CoachCareerHeaderRow and shows them with
 * the paper_coach_career_header layout. isForViewType picks those rows and createViewHolder
 * inflates the holder. bindViewHolder casts both the holder and the item, so it depends on being
 * called only for positions this delegate claimed.
 */
package app.player.career.coach.row

import android.view.ViewGroup
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.player.career.row.CoachCareerHeaderRow

class CoachCareerHeaderDelegate : AdapterDelegate<List<ViewMarker>>() {

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean =
            items[position] is CoachCareerHeaderRow

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        (holder as CoachCareerHeaderViewHolder).bind(items[position] as CoachCareerHeaderRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> =
            CoachCareerHeaderViewHolder(parent)

    inner class CoachCareerHeaderViewHolder(parent: ViewGroup)
        : BindableViewHolder<CoachCareerHeaderRow>(parent, R.layout.paper_coach_career_header) {

        // Binding does nothing, so the header shows only what the layout itself defines.
        override fun bind(item: CoachCareerHeaderRow) {
        }
    }
}
