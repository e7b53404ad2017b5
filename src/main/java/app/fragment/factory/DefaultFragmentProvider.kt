/*
 * Implements FragmentProvider by constructing a new EmptyFragment on every call.
 */
package app.fragment.factory

import androidx.fragment.app.Fragment
import ui.overlay.EmptyFragment

class DefaultFragmentProvider : FragmentProvider {
    override fun createFragment(): Fragment =
        EmptyFragment()
}
