/*
 * Implements the editorial fragment factory contract, imported under an alias because both types
 * share one name. Every deeplink gets a new EmptyFragment, whatever its content.
 */
package app.settings.provider.tooltip

import androidx.fragment.app.Fragment
import app.editorial.fragment.EditorialFragmentFactory as EditorialFragmentFactoryContract
import com.evtedor.editorial.model.EditorialDeeplink
import ui.overlay.EmptyFragment

class EditorialFragmentFactory : EditorialFragmentFactoryContract {
    override fun createFragment(editorialDeeplink: EditorialDeeplink): Fragment {
        return EmptyFragment()
    }
}
