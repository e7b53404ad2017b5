/*
 * Turns each More-section screen into a screen_view event sent through the AnalyticsMediator, with
 * parameters built by screenParams from a fixed screen name. Each method only picks that name;
 * page types and options are matched by when expressions over their enums. The event name is the
 * same everywhere, so the screen parameter alone tells the screens apart.
 */
package app.analytics.more

import app.analytics.fanout.PageListener
import app.analytics.mediator.AnalyticsMediator
import app.analytics.more.model.MoreOption
import app.analytics.more.model.MorePageType
import app.analytics.params.AnalyticsParamsKt.screenParams

class MoreTrackerImpl(
        private val mediator: AnalyticsMediator,
        private val analyticsLogger: PageListener
) : MoreTracker {

    override fun trackMoreHome() {
        mediator.trackEvent("screen_view", screenParams("Home_More"))
    }

    /**
     * Each MorePageType value has its own screen name, e.g. TEAM is sent as More_FavTeams and
     * COMPETITION as More_FavCompetitions.
     */
    override fun trackPageOpened(pageType: MorePageType) {
        when (pageType) {
            MorePageType.COMPETITION -> mediator.trackEvent("screen_view", screenParams("More_FavCompetitions"))
            MorePageType.TEAM -> mediator.trackEvent("screen_view", screenParams("More_FavTeams"))
        }
    }

    override fun trackWrite() {
        mediator.trackEvent("screen_view", screenParams("More_Write"))
    }

    override fun trackNotifications() {
        mediator.trackEvent("screen_view", screenParams("More_Notifications"))
    }

    /**
     * Each MoreOption value maps to one screen name, so adding an option means adding a branch
     * here.
     */
    override fun trackOption(options: MoreOption) {
        when (options) {
        MoreOption.TERMS ->
                mediator.trackEvent("screen_view", screenParams("More_Terms"))

        MoreOption.PRIVACY ->
                mediator.trackEvent("screen_view", screenParams("More_Privacy"))

        MoreOption.LEGAL_NOTICE ->
                mediator.trackEvent("screen_view", screenParams("More_Legal_Notice"))

        // The screen name is spelled More_Licenses, unlike the enum value LICENCES.
        MoreOption.LICENCES ->
                mediator.trackEvent("screen_view", screenParams("More_Licenses"))
        }
    }
}
