/*
 * Adapter delegate for the title card row of the ratings list. It claims positions holding a
 * MatchPlayerRatingTitleCardRow and inflates cardview_match_player_rating_header for them. Binding
 * sets nothing, so the card's content comes entirely from the layout.
 */
package h.n.i.b2.d.q.e.playerrating.row

import android.view.ViewGroup
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingTitleCardRow

class PlayerRatingTitleCardDelegate : AdapterDelegate<List<ViewMarker>>() {
    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is MatchPlayerRatingTitleCardRow
    }

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        val playerRatingTitleCardViewHolder: PlayerRatingTitleCardViewHolder = holder as PlayerRatingTitleCardViewHolder
        val playerRatingTitleCardRow: MatchPlayerRatingTitleCardRow = items[position] as MatchPlayerRatingTitleCardRow
        playerRatingTitleCardViewHolder.bind(playerRatingTitleCardRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return PlayerRatingTitleCardViewHolder(parent)
    }

    private inner class PlayerRatingTitleCardViewHolder internal constructor(parent: ViewGroup) : BindableViewHolder<MatchPlayerRatingTitleCardRow>(parent, R.layout.cardview_match_player_rating_header) {
        /**
         * No row data is read, so every title card looks the same.
         */
        override fun bind(item: MatchPlayerRatingTitleCardRow) {}
    }
}
