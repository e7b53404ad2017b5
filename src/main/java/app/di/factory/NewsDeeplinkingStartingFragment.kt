/*
 * Holds the tab fragment type that a news deep link starts in, with equality, hashing and text
 * form all based on that single field.
 */
package app.di.factory

import app.helpers.StringHelpers
import app.tabs.model.TabFragmentType

class NewsDeeplinkingStartingFragment(val rootFragmentChild: TabFragmentType) {
    /**
     * Two instances are equal exactly when their rootFragmentChild values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsDeeplinkingStartingFragment) return false

        if (rootFragmentChild != other.rootFragmentChild) return false

        return true
    }

    /**
     * Uses only the field's hash, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        return rootFragmentChild.hashCode()
    }

    override fun toString(): String =
            StringHelpers.newBuilderFrom("NewsDeeplinkingStartingFragment(rootFragmentChild=")
                    .append(rootFragmentChild)
                    .append(')')
                    .toString()
}
