/*
 * Maps an ordered list of tab tags to the pages of the team screen. The list sets the page count
 * and order, getItem builds a fresh fragment for a tag, and getPageTitle picks that tag's title
 * string using the same tag match. Each of the five known fragments gets content as a parcelable
 * under "basket_team", while any other tag gets an EmptyFragment and the empty title. The parent
 * is built with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is resumed.
 */
package app.basketball.team

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import basketball.competition.ui.EmptyFragment
import basketball.team.competitions.RalneVexFragment
import basketball.team.form.TeamFormFragment
import basketball.team.matches.TeamMatchesFragment
import basketball.team.squad.SquadFragment
import basketball.team.table.TableFragment
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent

class BasketTeamPagerAdapter constructor(fragmentManager: FragmentManager, val context: Context, val fragments: List<String>, val content: BasketTeamContent) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Position indexes fragments directly, so it must lie in 0 until count. For example, fragments
     * = [TeamMatchesFragment.TAG, "other"] gives a TeamMatchesFragment carrying the team content
     * at 0 and an EmptyFragment with no arguments at 1. A new fragment and Bundle are made on
     * every call.
     */
    override fun getItem(position: Int): Fragment {
        val item: Fragment

        when (fragments[position]) {
            RalneVexFragment.TAG -> {
                item = RalneVexFragment()
                val bundle = Bundle()
                bundle.putParcelable("basket_team", content)
                item.arguments = bundle
            }
            TeamFormFragment.TAG -> {
                item = TeamFormFragment()
                val bundle = Bundle()
                bundle.putParcelable("basket_team", content)
                item.arguments = bundle
            }
            TeamMatchesFragment.TAG -> {
                item = TeamMatchesFragment()
                val bundle = Bundle()
                bundle.putParcelable("basket_team", content)
                item.arguments = bundle
            }
            SquadFragment.TAG -> {
                item = SquadFragment()
                val bundle = Bundle()
                bundle.putParcelable("basket_team", content)
                item.arguments = bundle
            }
            TableFragment.TAG -> {
                item = TableFragment()
                val bundle = Bundle()
                bundle.putParcelable("basket_team", content)
                item.arguments = bundle
            }
            else -> {
                item = EmptyFragment()
            }
        }

        return item
    }

    /**
     * Must stay in step with the tags in getItem, because a tag missing here falls to the empty
     * title. The resource is resolved through the stored context on each call.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(when (fragments[position]) {
            RalneVexFragment.TAG -> R.string.competitions_lower
            TeamFormFragment.TAG -> R.string.form_lower
            TeamMatchesFragment.TAG -> R.string.matches_lower
            SquadFragment.TAG -> R.string.squad_lower
            TableFragment.TAG -> R.string.tables_lower
            else -> com.mibefen.sdk.R.string.empty
        })
    }
}
