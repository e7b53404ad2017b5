package app.navigation

import androidx.fragment.app.Fragment
import h.n.navigation.NavigationExtensionsKt.showFragment

/**
 * Swaps the replacement into the container whose id is passed, using the fragment's parent
 * manager.
 */
class ReplaceFragmentAction(
    private val fragment: Fragment,
    private val replacement: Fragment
) : Function1<Int, Unit> {

    /**
     * Fails if the fragment is not attached, as requireFragmentManager then throws.
     */
    override fun invoke(id: Int) {
        showFragment(fragment.requireFragmentManager(), id, replacement)
    }
}
