/*
 * Declares tracking calls for the More section's screens, selected by call, page type or option.
 */
package app.analytics.more

import app.analytics.more.model.MoreOption
import app.analytics.more.model.MorePageType

interface MoreTracker {

    fun trackMoreHome()

    fun trackPageOpened(pageType: MorePageType)

    fun trackWrite()

    fun trackNotifications()

    fun trackOption(option: MoreOption)
}
