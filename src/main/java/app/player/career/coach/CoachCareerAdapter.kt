/*
 * Builds the list adapter for the coach career screen by adding row delegates to the base
 * adapter's delegate collection during construction. The same team click listener goes to both the
 * career row delegate and the coach career row delegate. The title delegate is passed in rather
 * than created here, so the caller decides which instance the adapter uses.
 */
package app.player.career.coach

import app.helpers.StringHelpers
import app.matchdetail.nav.FootballTeamListener
import app.player.career.coach.row.CareerAdapterDelegate
import app.player.career.coach.row.CareerExplanationDelegate
import app.player.career.coach.row.CareerHeaderDelegate
import app.player.career.coach.row.CoachCareerHeaderDelegate
import app.player.career.coach.row.CoachCareerRowDelegate
import app.ui.adapter.DiffListAdapter
import player.title.adapter.PlayerTitleDelegate

class CoachCareerAdapter(playerTitleDelegateAdapter: PlayerTitleDelegate, teamClickListener: FootballTeamListener) : DiffListAdapter() {
    init {
        delegates.addDelegate(CareerAdapterDelegate(teamClickListener))
        delegates.addDelegate(CareerExplanationDelegate())
        delegates.addDelegate(CareerHeaderDelegate())
        // The two StringHelpers calls register onto the same delegate collection, between the
        // header delegates and the coach row delegates.
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
        delegates.addDelegate(CoachCareerRowDelegate(teamClickListener))
        delegates.addDelegate(CoachCareerHeaderDelegate())
        delegates.addDelegate(playerTitleDelegateAdapter)
    }
}
