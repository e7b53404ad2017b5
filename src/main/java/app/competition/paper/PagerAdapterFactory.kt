/*
 * Creates TabsPagerAdapters whose titles come from a FragmentTitleProvider built from the same
 * fragments and the title map fixed at construction.
 */
package app.competition.paper

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class PagerAdapterFactory(private val titlesMap: Map<Class<out Fragment>, String>) : AdapterFactory {
    override fun create(context: Context, fragmentManager: FragmentManager, fragments: Collection<Fragment>): TabsPagerAdapter {
        // The same collection goes to both objects, so title indices line up with page indices.
        return TabsPagerAdapter(context, fragmentManager, fragments, FragmentTitleProvider(fragments, titlesMap))
    }
}
