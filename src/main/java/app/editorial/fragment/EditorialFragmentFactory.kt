/*
 * Builds the fragment that shows a given editorial deeplink.
 */
package app.editorial.fragment

import androidx.fragment.app.Fragment
import com.evtedor.editorial.model.EditorialDeeplink

interface EditorialFragmentFactory {
    fun createFragment(deeplink: EditorialDeeplink): Fragment
}
