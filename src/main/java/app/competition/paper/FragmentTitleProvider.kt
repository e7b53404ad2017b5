/*
 * Looks up a tab title by the runtime class of the fragment at an index, giving an empty string
 * for unmapped classes.
 */
package app.competition.paper

import androidx.fragment.app.Fragment

class FragmentTitleProvider(private val fragments: Collection<Fragment>,
                            private val titlesMap: Map<Class<out Fragment>, String>) : TitleProvider {
    override fun getTitle(i: Int): String? {
        // The class match is exact, so a subclass of a mapped fragment is not found; an
        // out-of-range index throws.
        return titlesMap[fragments.elementAt(i).javaClass]  ?: ""
    }
}
