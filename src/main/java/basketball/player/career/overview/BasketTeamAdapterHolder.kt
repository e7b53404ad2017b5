/*
 * Wraps a single PlayerTitleDelegate, exposed read-only as delegateAdapter.
 */
package basketball.player.career.overview

import player.title.adapter.PlayerTitleDelegate

class BasketTeamAdapterHolder constructor(val delegateAdapter: PlayerTitleDelegate)
