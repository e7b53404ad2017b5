/*
 * Creates a PlayerTitleViewHolder per parent, each using the single TextFormatter this factory
 * received, so player titles share one formatting setup.
 */
package app.feedback.repository

import android.view.ViewGroup
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.shared.player.row.PlayerTitleRow
import player.title.adapter.PlayerTitleViewHolderFactory

class PlayerTitleFactory(private val textFormatter: TextFormatter)
    : PlayerTitleViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<PlayerTitleRow> =
            PlayerTitleViewHolder(parent, textFormatter)
}
