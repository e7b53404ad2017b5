/*
 * Turns the ordered list of profile sections into an ordered list of fragment providers, one per
 * section. Each section is looked up in the injected map, so the output keeps the section order
 * and always has the same length as the section list.
 */
package app.basket.player

import app.settings.provider.view.ProfileSection
import app.settings.provider.view.ProfileSectionsSource
import app.competition.paper.FragmentsProvider
import app.functional.Supplier
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent

class PlayerFragmentFactoryProvider(
    private val playerFragmentFactoryMap: Map<ProfileSection, @JvmSuppressWildcards FragmentsProvider<BasketPlayerPageContent>>,
    private val playerCardOrderProvider: ProfileSectionsSource
) : Supplier<List<FragmentsProvider<BasketPlayerPageContent>>> {
    override fun get(): List<FragmentsProvider<BasketPlayerPageContent>> {
        return playerCardOrderProvider.getSections().map {
            // A section with no entry in the map gets a new EmptyPlayerFactory instead of being
            // dropped.
            playerFragmentFactoryMap[it] ?: EmptyPlayerFactory()
        }
    }
}
