/*
 * Builds the domestic league tab for a basketball player page: exactly one DomesticLeagueFragment
 * when domestic data exists and is non-empty, otherwise an empty list.
 */
package app.basket.player

import android.os.Bundle
import androidx.fragment.app.Fragment
import h.n.i.b2.d.n.d.competition.DomesticLeagueFragment
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent

class PlayerHistoryFactory : FragmentsProvider<BasketPlayerPageContent> {
    override fun getFragments(model: BasketPlayerPageContent): List<Fragment> {
        return model.domestic?.takeIf { it.isNotEmpty() }?.run {
            val fragment: Fragment = DomesticLeagueFragment()
            // The fragment receives the whole player content under the "basket_player" key, not
            // the domestic list that gated it.
            fragment.arguments = Bundle().apply { putParcelable("basket_player", model.basketPlayerContent) }
            listOf(fragment)
        } ?: emptyList()
    }
}
