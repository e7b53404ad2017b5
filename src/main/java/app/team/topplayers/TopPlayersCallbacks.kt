/*
 * Groups the header delegate and the ad delegate into one object, exposing both as read-only
 * properties.
 */
package app.team.topplayers

import ads.mpu.adapter.AdsMpuDelegate
import ui.teamtop.TeamTopPlayersHeaderDelegate

class TopPlayersCallbacks(
    val teamTopPlayersHeaderDelegateAdapter: TeamTopPlayersHeaderDelegate,
    val mpuDelegateAdapter: AdsMpuDelegate
)
