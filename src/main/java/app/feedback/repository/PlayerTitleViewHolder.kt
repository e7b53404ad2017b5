/*
 * Shows a player section title, run through the formatter.
 */
package app.feedback.repository

import android.view.ViewGroup
import android.widget.TextView
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.player.row.PlayerTitleRow

class PlayerTitleViewHolder(
        parent: ViewGroup,
        private val textFormatter: TextFormatter)
    : BindableViewHolder<PlayerTitleRow>(parent, R.layout.paper_player_title) {

    private val titleView: TextView = itemView.findViewById(R.id.paper_player_title)

    override fun bind(row: PlayerTitleRow) {
        // Null or empty titles set empty text without reaching the formatter, which also clears
        // text left by an earlier bind.
        titleView.text = if (row.title.isNullOrEmpty()) "" else textFormatter.format(row.title)
    }
}
