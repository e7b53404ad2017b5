/*
 * Turns loaded player data into the profile page's fragments. It returns none when there is no
 * profile, otherwise a single PlayerProfileFragment given the player header under the "player"
 * argument key.
 */
package player.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.player.data.PlayerData
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent

class PlayerProfileMapper : FragmentsProvider<PlayerData> {
    override fun getFragments(model: PlayerData): List<Fragment> {
        val playerProfile = model.playerPageContent.profile
        // === compares identity, so only the EMPTY instance itself counts as empty; a separate
        // object with the same values still yields a fragment.
        return if (null == playerProfile || playerProfile === PlayerProfileContent.EMPTY) {
            emptyList<Fragment>()
        } else {
            val playerHeader: PlayerContent? = model.playerContent
            listOf<Fragment>(PlayerProfileFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("player", playerHeader)
                }
            })
        }
    }
}
