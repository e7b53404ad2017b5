/*
 * Default provider that returns a new EmptyFragment on every call.
 */
package app.feature.fragments

import androidx.fragment.app.Fragment
import ui.overlay.EmptyFragment

internal class DefaultFragmentProvider : FragmentProvider {

    override fun createFragment(): Fragment {
        return EmptyFragment()
    }
}
