/*
 * Fallback provider that returns no fragments for any player page, so a profile section without
 * its own factory simply shows nothing.
 */
package app.basket.player

import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent

class EmptyPlayerFactory : FragmentsProvider<BasketPlayerPageContent> {
    override fun getFragments(model: BasketPlayerPageContent): List<Fragment> {
        return emptyList()
    }
}
