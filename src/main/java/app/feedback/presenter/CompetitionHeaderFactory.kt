/*
 * Creates a CompetitionHeaderViewHolder for each parent and gives every one the same TextFormatter
 * received at construction, so all competition headers format their titles alike.
 */
package app.feedback.presenter

import android.view.ViewGroup
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import com.evtedor.livescores.presentation.ui.football.competition.top.TitleTopCompetitionRow
import title.top.adapter.TitleTopCompetitionViewHolderFactory

class CompetitionHeaderFactory(private val textFormatter: TextFormatter)
    : TitleTopCompetitionViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<TitleTopCompetitionRow> =
            CompetitionHeaderViewHolder(parent, textFormatter)
}
