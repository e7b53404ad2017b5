/*
 * Declares a memberless marker interface, which ExploreNavigator implements.
 */
package app.explore.navigation

interface Navigator
