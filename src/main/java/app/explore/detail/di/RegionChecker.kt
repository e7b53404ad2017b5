/*
 * Declares three Boolean feature checks that depend on the user's country.
 */
package app.explore.detail.di

interface RegionChecker {
    val isDaznCompatible: Boolean
    val isVideoCompatible: Boolean
    val isBettingCompatible: Boolean
}
