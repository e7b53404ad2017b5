/*
 * Builds a list adapter that shows player profile cards through PlayerProfileDelegate, which gets
 * the given AgeFormatter, and registers both StringHelpers handlers.
 */
package app.basketball.player.profile

import h.n.i.b2.d.n.d.player.profile.PlayerProfileDelegate
import app.datetime.AgeFormatter
import app.ui.adapter.DiffListAdapter
import app.helpers.StringHelpers

class BasketPlayerAdapter(playerUtils: AgeFormatter) : DiffListAdapter() {
    init {
        delegates.addDelegate(PlayerProfileDelegate(playerUtils))

        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
    }
}
