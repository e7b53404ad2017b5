package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface FragmentSwitcher {

    /**
     * Replaces the root fragment defined by the given [NavigationRootIdProvider] with a given [Fragment].
     *
     * @param fragment the new fragment to be shown
     * @param fragmentManager the [FragmentManager] to be used
     */
    fun replaceFragment(fragment: Fragment, fragmentManager: FragmentManager)
}
