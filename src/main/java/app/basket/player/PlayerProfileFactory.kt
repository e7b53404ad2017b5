/*
 * Builds the profile tab for a basketball player page: one PlayerProfileFragment when a real
 * profile is present, otherwise an empty list, so callers can concatenate results without null
 * checks.
 */
package app.basket.player

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.basketball.player.profile.PlayerProfileFragment
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerProfileContent

class PlayerProfileFactory : FragmentsProvider<BasketPlayerPageContent> {
    override fun getFragments(model: BasketPlayerPageContent): List<Fragment> {
        // Both a null profile and one equal to BasketPlayerProfileContent.EMPTY fall through to
        // the elvis branch and yield no fragment.
        return model.profile?.takeIf { it != BasketPlayerProfileContent.EMPTY }?.run {
            val fragment: Fragment = PlayerProfileFragment()
            // Only basketPlayerContent is passed on, under the "basket_player" key.
            fragment.arguments = Bundle().apply { putParcelable("basket_player", model.basketPlayerContent) }
            listOf(fragment)
        } ?: emptyList()
    }
}
