/*
 * Builds the settings screen as a flat list of row markers and hands it to the attached
 * MatchListView. Which rows appear depends on the session store, the contact info in config, the
 * consent feature and the media controller, and these are read afresh on each build. resume()
 * rebuilds the list, then, if any numeric favourite team or competition ids exist, fills in the
 * shared favourites request and subscribes to it through the scheduler under this presenter as
 * key. destroy() disposes those subscriptions by the same key.
 */
package app.settings.ui

import app.config3.ConfigHolder
import app.content.slot.ContentSlot
import app.consent.ConsentFeature
import app.content.request.FavoriteRequest
import app.core.mvp.BasePresenter
import app.datetime.InputUtils
import app.di.simple.LogoutApi
import app.favorite.team.CompositeFavoriteStore
import app.rx.withTimeout
import app.locale.LocaleProvider
import app.matchdetail.nav.ViewMarker
import app.media.control.MediaController
import app.network.api2.SessionApi
import app.rx.RxSubscriptionBridge
import app.ui.matchlist.MatchListView
import app.vbz.session.VbzSessionStore
import com.nornera.dependency.ads.R
import com.evtedor.livescores.presentation.ui.settings.login.vbz.row.VbzLoginRow
import com.evtedor.livescores.presentation.ui.settings.login.vbz.row.VbzLogoutRow
import com.evtedor.livescores.presentation.ui.settings.login.vbz.row.VbzProfileRow
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsSwitch
import com.evtedor.livescores.presentation.ui.shared.divider.row.BigDividerRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import io.reactivex.Observable

class SettingsPresenter(
        @JvmField val logoutApi: LogoutApi,
        @JvmField val scheduler: RxSubscriptionBridge,
        @JvmField val sessionRepository: VbzSessionStore,
        private val consentManager: ConsentFeature,
        private val configHelper: ConfigHolder,
        @JvmField val deleteAccountRepository: SessionApi,
        private val fetchAllFavoritesUseCase: FavoriteRequest,
        val favoriteManagerHelper: CompositeFavoriteStore,
        private val localeHelper: LocaleProvider,
        private val pelneFenStorage: MediaController
) : BasePresenter<MatchListView>() {

    /**
     * Public field set by buildRows: 3 after a logged-in build, 2 after a logged-out build, 0
     * before the first build.
     */
    @JvmField var loginRowCount: Int = 0

    fun buildRows() {
        val rows = arrayListOf<ViewMarker>()
        if (sessionRepository.isLoggedIn()) {
            val session = sessionRepository.loadSession()
            rows += VbzProfileRow(
                    session.avatar,
                    session.userName,
                    session.level,
                    session.reactions,
                    session.level
            )
            rows += EmptyRow()
            rows += VbzLogoutRow(session.userName)
            loginRowCount = 3
        } else {
            rows += VbzLoginRow(R.string.login_to_retrieve)
            loginRowCount = 2
        }
        rows += TitleRow(R.string.notifications_up)
        rows += SettingsRow(SettingsRow.SettingsRowType.NOTIFICATIONS)
        rows += TitleRow(R.string.theme_up)
        rows += SettingsRow(SettingsRow.SettingsRowType.DARK_THEME)
        rows += TitleRow(R.string.favorites_up)
        rows += SettingsRow(SettingsRow.SettingsRowType.TEAMS)
        rows += SettingsRow(SettingsRow.SettingsRowType.COMPETITIONS)
        rows += TitleRow(R.string.contact_us)
        rows += SettingsRow(SettingsRow.SettingsRowType.WRITE_TO_US)
        rows += SettingsRow(SettingsRow.SettingsRowType.RATE_US)

        // The row is added only when contact info exists, is enabled and hasContent() is true; a
        // null contactInfo adds nothing.
        val contactInfo = configHelper.config.contactInfo
        if (contactInfo?.enabled == true) {
            val currentContactInfo = configHelper.config.contactInfo
            if (currentContactInfo != null && currentContactInfo.hasContent()) {
                rows += SettingsRow(SettingsRow.SettingsRowType.CONTACT_INFO)
            }
        }

        rows += BigDividerRow()
        // The consent row is skipped entirely while the consent feature reports disabled.
        if (consentManager.isEnabled()) {
            rows += SettingsRow(SettingsRow.SettingsRowType.CONSENT)
        }
        rows += SettingsRow(SettingsRow.SettingsRowType.TERMS)
        rows += SettingsRow(SettingsRow.SettingsRowType.PRIVACY)
        rows += SettingsRow(SettingsRow.SettingsRowType.LICENCES)
        // Login state is queried again here, so delete-account follows the session store at this
        // moment.
        if (sessionRepository.isLoggedIn()) {
            rows += SettingsRow(SettingsRow.SettingsRowType.DELETE_ACCOUNT)
        }
        // The opt-out switch appears only while pelneFenStorage reports playing, and its checked
        // state comes from isBuffering().
        if (pelneFenStorage.isPlaying()) {
            rows += SettingsSwitch(SettingsSwitch.SettingsSwitchType.BETTING_OPT_OUT, pelneFenStorage.isBuffering())
        }

        // The list always ends with an EmptyRow, whatever branches were taken above.
        rows += EmptyRow()
        // Rows are built even without a view, but are only delivered while one is attached.
        if (hasView()) {
            (view as MatchListView?)?.showItems(rows)
        }
    }

    override fun destroy() {
        // Disposes everything subscribed under this presenter's key, including a pending
        // favourites fetch, before the base teardown runs.
        scheduler.dispose(this)
        super.destroy()
    }

    override fun attachView(view: MatchListView) {
        // Assigns the view field that buildRows and resume later test through hasView().
        this.view = view as MatchListView
    }

    /**
     * With no view attached, resume does nothing: no rows and no favourites request.
     */
    override fun resume() {
        if (hasView()) {
            buildRows()
            val teamIds = favoriteManagerHelper.getTeamIds()
            val competitionIds = favoriteManagerHelper.getCompetitionFavoritesIds()

            val teams = ArrayList<String>()
            val competitions = ArrayList<String>()

            teamIds.forEach {
                // Keeps only ids for which InputUtils.isNotNumeric returns false; competition ids
                // below use the same rule.
                if (!InputUtils.isNotNumeric(it)) {
                    teams.add(it)
                }
            }

            competitionIds.forEach {
                if (!InputUtils.isNotNumeric(it)) {
                    competitions.add(it)
                }
            }

            // When both filtered lists are empty no request is made and the rows already shown
            // stay as they are.
            if (teams.isNotEmpty() || competitions.isNotEmpty()) {
                val lang = localeHelper.getLanguage()
                val country = localeHelper.getCountry2()
                // All four fields of the shared request object are assigned before execute() is
                // called on it.
                fetchAllFavoritesUseCase.language = lang
                fetchAllFavoritesUseCase.country = country
                fetchAllFavoritesUseCase.teamIds = fetchAllFavoritesUseCase.toIndexedMap(teams, "team_ids")
                fetchAllFavoritesUseCase.competitionIds = fetchAllFavoritesUseCase.toIndexedMap(competitions, "competition_ids")
                // The mapped result is cast unchecked to Observable<List<ContentSlot>> before
                // being wrapped by withTimeout.
                val observable = withTimeout(3, 5, fetchAllFavoritesUseCase.execute().map(MapFunctionAdapter(FavoriteToItemsMapper)) as Observable<List<ContentSlot>>)
                // Keyed on this presenter, so destroy() cancels it; results go to
                // FavoritesFetchHandler and failures to SettingsErrorHandler, both holding this
                // presenter.
                scheduler.subscribe(
                        this,
                        observable,
                        FavoritesFetchHandler(this),
                        onError = SettingsErrorHandler(this)
                )
            }
        }
    }
}
