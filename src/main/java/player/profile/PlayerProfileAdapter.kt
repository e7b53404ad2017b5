/*
 * List adapter for the player profile page: the profile-card delegate is added first, then the
 * action and default handlers registered through StringHelpers.
 */
package player.profile

import app.datetime.AgeFormatter
import app.helpers.StringHelpers
import app.ui.adapter.DiffListAdapter
import player.profile.row.PlayerProfileCardAdapter

class PlayerProfileAdapter(playerUtils: AgeFormatter) : DiffListAdapter() {

    init {
        delegates.addDelegate(PlayerProfileCardAdapter(playerUtils))
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
    }
}
