/*
 * Records a force-update prompt as a "screen_view" carrying the current and new version codes.
 */
package app.analytics.update

import app.analytics.mediator.AnalyticsLogger
import app.analytics.params.AnalyticsParamsKt.nonEmptyParams
import app.analytics.params.AnalyticsParamsKt.screenPair

class DefaultForceUpdateLogger(
    private val analyticsLogger: AnalyticsLogger
) : ForceUpdateLogger {

    override fun trackForceUpdate(currentVersionCode: Int, newVersionCode: Int) {
        // Version codes are converted to decimal strings before the pairs go to nonEmptyParams;
        // for example, 42 becomes "42".
        val parameters = nonEmptyParams(
            screenPair("Launch_ForceUpdate"),
            "current_version" to currentVersionCode.toString(),
            "new_version" to newVersionCode.toString()
        )

        analyticsLogger.trackEvent("screen_view", parameters)
    }
}
