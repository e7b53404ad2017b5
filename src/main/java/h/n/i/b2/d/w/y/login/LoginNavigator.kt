/*
 * Navigation a login screen can request: two dialogs and an account screen through a
 * FragmentManager, plus back.
 */
package h.n.i.b2.d.w.y.login

import androidx.fragment.app.FragmentManager

interface LoginNavigator {
    fun showSettingsDialog(fragmentManager: FragmentManager)
    fun showLanguageDialog(fragmentManager: FragmentManager)
    fun showAccountFragment(fragmentManager: FragmentManager)
    fun onBackPressed()
}
