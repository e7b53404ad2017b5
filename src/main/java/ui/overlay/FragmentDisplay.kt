package ui.overlay

import androidx.fragment.app.Fragment

/**
 * Displays a fragment.
 */
interface FragmentDisplay {
    /**
     * Displays a fragment.
     */
    fun showFragment(fragment: Fragment)
}
