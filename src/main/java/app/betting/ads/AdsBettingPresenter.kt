/*
 * Presenter for a TopPlayersView that declares no members beyond an injected ad row mapper for
 * match tabs.
 */
package app.betting.ads

import app.ads.AdRowMapper
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.network.factory.MatchTab
import javax.inject.Inject

class AdsBettingPresenter
@Inject constructor(val adsWrapper: AdRowMapper<MatchTab>) : BasePresenter<TopPlayersView>()
