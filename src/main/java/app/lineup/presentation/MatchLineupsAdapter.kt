/*
 * Sets up the lineups list adapter by registering five row delegates on the inherited delegate
 * set, handing the listener to the header, pitch and player delegates so their taps reach the
 * host.
 */
package app.lineup.presentation

import app.helpers.StringHelpers
import app.lineup.delegates.FooterDelegate
import app.lineup.delegates.LineupsHeaderDelegate
import app.lineup.delegates.LineupsPlayerDelegate
import app.lineup.delegates.PitchDelegate
import app.lineup.delegates.TitleDelegate
import app.ui.adapter.DiffListAdapter

class MatchLineupsAdapter(mListener: MatchLineupsListener) : DiffListAdapter() {

    init {
        delegates.addDelegate(LineupsHeaderDelegate(mListener))
        delegates.addDelegate(PitchDelegate(mListener))
        delegates.addDelegate(TitleDelegate())
        delegates.addDelegate(LineupsPlayerDelegate(mListener))
        delegates.addDelegate(FooterDelegate())


        // StringHelpers then registers its action and default handlers on the same delegate set.
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
    }
}
