/*
 * Creates the holder that displays a TitleTopCompetitionRow inside the given parent ViewGroup.
 */
package title.top.adapter

import android.view.ViewGroup
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.football.competition.top.TitleTopCompetitionRow

interface TitleTopCompetitionViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): BindableViewHolder<TitleTopCompetitionRow>

}
