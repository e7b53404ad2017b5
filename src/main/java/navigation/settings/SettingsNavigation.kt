/*
 * Marker interface with no members; SettingsNavigator implements it.
 */
package navigation.settings

interface SettingsNavigation
