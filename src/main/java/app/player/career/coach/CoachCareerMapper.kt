/*
 * Supplies the career page for a player. When careers or coachCareers is non-empty, it returns one
 * CareerFragment whose arguments carry the player content under the key "player". Otherwise it
 * returns an empty list.
 */
package app.player.career.coach

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.player.data.PlayerData

class CoachCareerMapper : FragmentsProvider<PlayerData> {

    /**
     * A null list counts as size 0, so null and empty lists both give no fragment.
     */
    override fun getFragments(model: PlayerData): List<Fragment> = if ((model.playerPageContent.careers != null && model.playerPageContent.careers?.size ?: 0 > 0)
            || (model.playerPageContent.coachCareers != null && model.playerPageContent.coachCareers?.size ?: 0 > 0)) {

        val playerContent = model.playerContent

        val fragment = CareerFragment().apply {
            arguments = Bundle().apply {
                putParcelable("player", playerContent)
            }
        }

        listOf(fragment)
    } else {
        emptyList()
    }
}
