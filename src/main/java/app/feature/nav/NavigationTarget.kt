/*
 * Marker interface with no members for navigation target types.
 */
package app.feature.nav

interface NavigationTarget {

}
