/*
 * Builds the player page's news tab: one LatestNewsFragment for the player's id and name when the
 * player has a profile, or no fragments when the profile is null or the shared EMPTY instance.
 */
package app.cache.provider

import androidx.fragment.app.Fragment
import app.feed.reload.LatestNewsFragment
import app.competition.paper.FragmentsProvider
import app.news.entity.EntityType
import app.player.data.PlayerData
import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent
import news.model.LinkType

class PlayerProfileNewsMapper : FragmentsProvider<PlayerData> {

    override fun getFragments(model: PlayerData): List<Fragment> {
        // EMPTY is compared by identity, so only that exact instance hides the tab.
        return if (model.playerPageContent.profile == null ||
            model.playerPageContent.profile === PlayerProfileContent.EMPTY
        ) {
            emptyList()
        } else {
            listOf(
                LatestNewsFragment.newInstance(
                    model.playerContent.id,
                    model.playerContent.name,
                    LinkType.PLAYER,
                    EntityType.PLAYER
                )
            )
        }
    }
}
