/*
 * Wraps a single PlayerTitleDelegate, exposed read-only as delegateAdapter.
 */
package h.n.i.b2.d.n.d.competition

import player.title.adapter.PlayerTitleDelegate

class BasketCompetitionAdapterHolder constructor(val delegateAdapter: PlayerTitleDelegate)
