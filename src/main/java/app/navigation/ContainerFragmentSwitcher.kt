/*
 * Implements FragmentSwitcher by handing the fragment manager, the provider's container id, read
 * fresh on each call, and the fragment to showFragment.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import h.n.navigation.NavigationExtensionsKt.showFragment

class ContainerFragmentSwitcher(
    private val navigationRootIdProvider: NavigationRootIdProvider
) : FragmentSwitcher {

    override fun replaceFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        showFragment(fragmentManager, navigationRootIdProvider.id, fragment)
    }

}
