/*
 * Declares a single factory method returning a Fragment, implemented here by
 * DefaultFragmentProvider.
 */
package app.fragment.factory

import androidx.fragment.app.Fragment

interface FragmentProvider {
    fun createFragment(): Fragment
}
