/*
 * Contract for a host managing a sheet: show, attach or restore it through a FragmentManager,
 * query or dismiss it, and refresh.
 */
package app.ui.host

import androidx.fragment.app.FragmentManager

interface FragmentHost {
    fun showSheet(fragmentManager: FragmentManager)
    fun isSheetShown(): Boolean
    fun dismissSheet()
    fun restoreSheet(fragmentManager: FragmentManager)
    fun attachSheet(fragmentManager: FragmentManager)
    fun refresh()
    fun isDismissible(): Boolean
}
