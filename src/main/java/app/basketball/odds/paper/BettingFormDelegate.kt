/*
 * A presenter for BasketOddsView that decides whether a betting content item has odds to show. The
 * answer is true only when a primary partner exists (nonzero id), the content's id matches that
 * partner, and at least one odd is present; null odds count as none.
 */
package app.basketball.odds.paper

import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.analytics.fanout.PageListener
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import h.n.i.a2.betting.BettingPartnerSource as BettingHelper

class BettingFormDelegate(
    private val bettingHelper: BettingHelper,
    val analyticsLogger: PageListener): BasePresenter<BasketOddsView>() {

    fun hasBettingOdds(betting: BettingContent) =
        bettingHelper.primaryPartner().id != 0
            && betting.id == bettingHelper.primaryPartner().id
            && (betting.odds?.size ?: 0) > 0
}
