/*
 * Supplies a view id, annotated as a resource id, used as the navigation root.
 */
package app.navigation

import androidx.annotation.IdRes

interface NavigationRootIdProvider {

    @get:IdRes
    val id: Int
}
