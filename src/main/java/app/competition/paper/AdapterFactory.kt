/*
 * Contract for building a TabsPagerAdapter from a context, a fragment manager and fragments.
 */
package app.competition.paper

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface AdapterFactory {
    fun create(context: Context, fragmentManager: FragmentManager, fragments: Collection<Fragment>): TabsPagerAdapter
}
