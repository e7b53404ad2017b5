/*
 * Serves a fixed list of fragments to a pager and picks each tab title from the fragment's type.
 */
package app.competition.paper

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.match.tabs.matches.CompetitionMatchesFragment
import app.match.tabs.table.TablesFragment
import com.nornera.dependency.ads.R

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, and the other pages stop at
 * STARTED.
 */
open class FragmentPagerList(private val context: Context?,
                        fragmentManager: FragmentManager,
                        private val mFragments: List<Fragment>) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * TablesFragment maps to the tables string, CompetitionMatchesFragment to the matches string,
     * and any other fragment to an empty string resource. A null context gives a null title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        val fragment = mFragments[position]
        return context?.getString(
            when(fragment) {
                is TablesFragment -> R.string.tables_lower
                is CompetitionMatchesFragment -> R.string.matches_lower
                else -> com.mibefen.sdk.R.string.empty
            }
        )
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }
}
