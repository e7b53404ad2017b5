/*
 * Builds the career statistics tab for a basketball player page: one CareerOverviewFragment when
 * career data is present and non-empty, otherwise an empty list.
 */
package app.basket.player

import android.os.Bundle
import androidx.fragment.app.Fragment
import basketball.player.career.overview.CareerOverviewFragment
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent

class PlayerStatsFactory : FragmentsProvider<BasketPlayerPageContent> {
    override fun getFragments(model: BasketPlayerPageContent): List<Fragment> {
        return model.career?.takeIf { it.isNotEmpty() }?.run {
          val fragment: Fragment = CareerOverviewFragment()
          // The fragment gets the whole player content under "basket_player"; the career list only
          // decides whether the tab exists.
          fragment.arguments = Bundle().apply { putParcelable("basket_player", model.basketPlayerContent) }
          listOf(fragment)
        } ?: emptyList()
    }
}
