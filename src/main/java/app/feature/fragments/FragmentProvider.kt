/*
 * Contract for a factory that creates a Fragment on demand.
 */
package app.feature.fragments

import androidx.fragment.app.Fragment

interface FragmentProvider {
    fun createFragment(): Fragment
}
