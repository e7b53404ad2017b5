/*
 * Contract for opening the six settings dialogs, each given the FragmentManager to show it with.
 */
package app.settings.ui

import androidx.fragment.app.FragmentManager

interface SettingsNavigationCallbacks {

    fun showSettingsDialog(fragmentManager: FragmentManager)

    fun showLanguageDialog(fragmentManager: FragmentManager)

    fun showNotificationsDialog(fragmentManager: FragmentManager)

    fun showPrivacyDialog(fragmentManager: FragmentManager)

    fun showLogoutDialog(fragmentManager: FragmentManager)

    fun showDeleteAccountDialog(fragmentManager: FragmentManager)
}
