/*
 * Builds a list adapter for career rows. It registers the row, explanation and header delegates,
 * then both StringHelpers handlers, and last the PlayerTitleDelegate passed in by the caller. Row
 * clicks go to basketTeamClickListener through CareerRowDelegate.
 */
package basketball.player.career.overview

import app.matchdetail.nav.BasketTeamListener
import basketball.player.career.overview.adapter.CareerHeaderDelegate
import basketball.player.career.overview.adapter.CareerRowDelegate
import app.player.career.coach.row.CareerExplanationDelegate
import app.ui.adapter.DiffListAdapter
import player.title.adapter.PlayerTitleDelegate
import app.helpers.StringHelpers

class BasketTeamDelegateAdapter constructor(playerTitleDelegateAdapter: PlayerTitleDelegate, basketTeamClickListener: BasketTeamListener) : DiffListAdapter() {
    init {
        delegates.addDelegate(CareerRowDelegate(basketTeamClickListener))
        delegates.addDelegate(CareerExplanationDelegate())
        delegates.addDelegate(CareerHeaderDelegate())

        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)

        // The title delegate is registered as the caller supplied it, with no setup done here.
        delegates.addDelegate(playerTitleDelegateAdapter)
    }
}
