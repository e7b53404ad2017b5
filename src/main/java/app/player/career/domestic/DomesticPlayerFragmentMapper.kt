/*
 * Supplies the domestic league page for a player. When domesticCareers is non-empty, it returns
 * one DomesticLeagueFragment with the player content under the "player" argument key; otherwise it
 * returns no fragments.
 */
package app.player.career.domestic

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.player.data.PlayerData

class DomesticPlayerFragmentMapper : FragmentsProvider<PlayerData> {

    /**
     * A null list is treated as size 0.
     */
    override fun getFragments(model: PlayerData) = if (model.playerPageContent.domesticCareers != null && model.playerPageContent.domesticCareers?.size ?: 0 > 0) {

        val playerContent = model.playerContent

        val fragment = DomesticLeagueFragment().apply {
            arguments = Bundle().apply {
                putParcelable("player", playerContent)
            }
        }

        listOf(fragment)
    } else emptyList<Fragment>()

}
