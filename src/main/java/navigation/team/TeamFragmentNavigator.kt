/*
 * Opens basketball or football team screens inside the parent fragment's container, creating each
 * fragment with the factory and a null second argument; both methods share the same guard.
 */
package navigation.team

import androidx.fragment.app.Fragment
import app.matchdetail.nav.FragmentFactory
import h.n.navigation.NavigationExtensionsKt.navigateInContainer
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

class TeamFragmentNavigator(private val fragmentFactory: FragmentFactory) {

    fun openBasketTeam(content: BasketTeamContent?, parent: Fragment) {
        // A null content or a null or empty id skips navigation entirely.
        if (!(content == null || content.id.isNullOrEmpty())) {
            val fragment = fragmentFactory.newBasketTeamFragment(content, null)
            navigateInContainer(parent, fragment)
        }
    }

    fun openFootballTeam(content: TeamContent?, parent: Fragment) {
        if (!(content == null || content.id.isNullOrEmpty())) {
            val fragment = fragmentFactory.newTeamFragment(content, null)
            navigateInContainer(parent, fragment)
        }
    }
}
