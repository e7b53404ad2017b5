/*
 * A boolean switch, read through isEnabled on each call.
 */
package app.navigation2

interface FeatureFlag {
    fun isEnabled(): Boolean
}
