/*
 * Holds the ad row mapper the fragment uses when building its list. Its resume and pause do
 * nothing.
 */
package app.keyevents.adapter

import app.ads.AdRowMapper
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.network.factory.MatchTab

/**
 * adsWrapper is read directly by KeyEventsFragment.accept to insert ad rows.
 */
class KeyEventsPresenter(val adsWrapper : AdRowMapper<MatchTab>) : BasePresenter<KeyEventsView>() {
    override fun resume() {
    }

    override fun pause() {
    }
}
