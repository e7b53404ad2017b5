package app.explore.navigation

import androidx.fragment.app.Fragment
import app.datetime.InputUtils
import app.matchdetail.nav.FragmentFactory
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import h.n.navigation.NavigationExtensionsKt.navigateInContainer

/**
 * Opens explore content by placing new fragments in the container of rootFragment.
 */
class ExploreNavigator(val rootFragment: Fragment, val fragmentFactory: FragmentFactory) : Navigator {

    fun openMatch(matchContent: MatchContent) {

        // Nothing happens when the factory returns no fragment.
        fragmentFactory.newMatchFragment(matchContent)?.let {
            navigateInContainer(rootFragment, it)
        }

    }

    fun openPlayer(playerContent: PlayerContent) {
        val playerId = playerContent.id
        val playerName = playerContent.name

        // A missing name, a missing id or an id of "0" ends the call without navigating.
        if (playerId.isNullOrEmpty() || playerName.isNullOrEmpty() || playerId == "0") {
            return
        }

        fragmentFactory.newPlayerFragment(playerContent)?.let {
            navigateInContainer(rootFragment, it)
        }

    }

    fun openTeamFromTable(tableRowContent: TableRowContent) {
        val id = tableRowContent.teamId
        val logo = tableRowContent.teamLogo

        // Rows without an id or a logo are ignored.
        if (id.isNullOrEmpty() || logo.isNullOrEmpty()) {
            return
        }

        val name = tableRowContent.teamName
        // The row's id (the team's uuid) fills the id and the name field, which the team page
        // asks the feed with; the team's name, shown in the page's header, goes in the logo field
        // as the page's own team content has it. An empty name yields an empty string.
        val idValue = id
        val nameValue = if (InputUtils.isNotEmptyString(name)) name else ""

        // The fourth field is always empty and the audience is always DEFAULT.
        val teamContent = TeamContent(idValue, idValue, nameValue, "", TeamContent.Audience.DEFAULT)

        fragmentFactory.newTeamFragment(teamContent, null)?.let {
            navigateInContainer(rootFragment, it)
        }
    }

    fun openTeam(teamContent: TeamContent) {

        val id = teamContent.id
        val logo = teamContent.logo

        // Same guard as for table rows: the call requires both an id and a logo.
        if (id.isNullOrEmpty() || logo.isNullOrEmpty()) {
            return
        }

        fragmentFactory.newTeamFragment(teamContent, null)?.let {
            navigateInContainer(rootFragment, it)
        }
    }

}
