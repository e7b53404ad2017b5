/*
 * Builds the team top players list adapter by registering, at construction, the row delegate wired
 * to the click listener, the two StringHelpers handlers, and the supplied ad and header delegates
 * on the inherited delegates collection.
 */
package app.team.topplayers

import ads.mpu.adapter.AdsMpuDelegate
import app.helpers.StringHelpers
import app.team.topplayers.adapter.TopPlayersRowAdapter
import app.ui.adapter.DiffListAdapter
import ui.teamtop.TeamTopPlayersHeaderDelegate

class TeamTopPlayersAdapter(
    listener: TopPlayerClickListener,
    teamTopPlayersHeaderDelegateAdapter: TeamTopPlayersHeaderDelegate,
    mpuDelegateAdapter: AdsMpuDelegate
) : DiffListAdapter() {
    init {
        delegates.addDelegate(TopPlayersRowAdapter(listener))
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
        delegates.addDelegate(mpuDelegateAdapter)
        delegates.addDelegate(teamTopPlayersHeaderDelegateAdapter)
    }
}
