/*
 * Creates the holder that displays a PlayerTitleRow, keeping layout code out of the list delegate.
 */
package player.title.adapter

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.player.row.PlayerTitleRow

interface PlayerTitleViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): BindableViewHolder<PlayerTitleRow>
}
