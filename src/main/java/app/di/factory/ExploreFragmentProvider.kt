/*
 * Returns the explore tab fragment type, the same constant on every get call.
 */
package app.di.factory

import app.functional.Supplier
import app.tabs.model.TabFragmentType

class ExploreFragmentProvider : Supplier<TabFragmentType> {

    override fun get(): TabFragmentType =
            TabFragmentType.FRAGMENT_EXPLORE
}
