/*
 * Pager adapter over a fragment collection whose page titles come from an injected TitleProvider.
 * The same titles also fill custom tab views, which createTabView inflates one per position. Page
 * count and fragment lookup both use the collection's iteration order.
 */
package app.competition.paper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.nornera.dependency.ads.R

class TabsPagerAdapter(private val context: Context,
                                      fragmentManager: FragmentManager,
                                      private val fragments: Collection<Fragment>,
                                      private val fragmentAdapterTitleProvider: TitleProvider) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The tab layout is inflated with no parent, so its root's layout params are not applied, and
     * that root must be a TextView or the cast fails.
     */
    fun createTabView(position: Int): View {
        val inflater = LayoutInflater.from(context)
        val tab = inflater.inflate(R.layout.custom_tab_paper, null) as TextView
        tab.setText(fragmentAdapterTitleProvider.getTitle(position))
        return tab
    }


    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // On a collection that is not a List, elementAt walks the iterator, so each lookup costs
        // time in proportion to the position.
        return fragments.elementAt(position)

    }

    override fun getPageTitle(i: Int): CharSequence? {
        return fragmentAdapterTitleProvider.getTitle(i)
    }
}
