/*
 * Supplies the resource id of the root frame view used as the navigation root.
 */
package app.navigation.impl

import app.navigation.NavigationRootIdProvider
import com.nakko.android.voetbalzone.R

class RootViewIdProvider : NavigationRootIdProvider {
    override val id: Int get() = R.id.root_frame
}
