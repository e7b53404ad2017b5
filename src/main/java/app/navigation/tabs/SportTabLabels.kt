/*
 * Turns sport icons and bottom-tab types into display strings read from Android resources.
 * getTabDetail maps each tab type to a TabDetail holding a label and two icon strings. Labels from
 * string resources go through getTabLabel, and the competition tab's name goes through
 * toUpperCaseIfForced, so the case of every label depends on the consent check at call time. Icons
 * come straight from resources through getString or, for the competition tab, through
 * getSportIconText.
 */
package app.navigation.tabs

import android.content.res.Resources
import androidx.annotation.StringRes
import app.ads2.ConsentStatusProvider
import app.locale.LocaleProvider
import app.tab.CompetitionTabSource
import app.tabs.extra.mapper.ExtraTabMapper
import app.tabs.extra.model.TabIcon
import app.tabs.model.TabDetail
import app.tabs.model.TabFragmentType
import com.nornera.dependency.ads.R
import java.util.Locale

class SportTabLabels(
    private val resources: Resources,
    private val localeHelper: LocaleProvider,
    private val competitionTabManager: CompetitionTabSource,
    private val extraFragmentConfig: ExtraTabMapper,
    private val forcedRealCountryProvider: ConsentStatusProvider
) {

    /**
     * Because this when is an expression over an enum, it must cover every TabIcon, so a new icon
     * value will not compile until a branch is added here.
     */
    fun getSportIconText(tabIcon: TabIcon, filled: Boolean) =
        when (tabIcon) {
            TabIcon.FOOTBALL -> getString(R.string.ico_football)
            TabIcon.BASKETBALL -> getString(R.string.ico_basketball)
            TabIcon.TENNIS -> getString(R.string.ico_tennis)
            // Only the trophy has two variants: filled true gives the filled glyph string, false
            // the outline one.
            TabIcon.TROPHY -> getString(if (filled) R.string.ico_trophy_fill else R.string.ico_trophy)
            TabIcon.BASEBALL -> getString(R.string.ico_baseball)
            TabIcon.MOTORSPORTS -> getString(R.string.ico_motorsports)
            TabIcon.DARTS -> getString(R.string.ico_darts)
            TabIcon.WINTER_SPORTS -> getString(R.string.ico_wintersports)
            TabIcon.BOXING -> getString(R.string.ico_box)
            TabIcon.OLYMPICS -> getString(R.string.ico_olympic)
            TabIcon.AMERICAN_FOOTBALL -> getString(R.string.ico_american_football)
        }

    fun getString(@StringRes resId: Int): String = resources.getString(resId)

    /**
     * The label may be upper-cased, depending on consent status.
     */
    fun getTabLabel(@StringRes labelRes: Int): String = toUpperCaseIfForced(getString(labelRes))

    /**
     * When consent is given, the input is returned in upper case.
     */
    fun toUpperCaseIfForced(string: String): String =
        if (forcedRealCountryProvider.isConsentGiven())
            /**
             * Upper-casing follows the device's default locale, so the result can differ by
             * locale; for example, Turkish turns "i" into "İ".
             */
            string.uppercase(Locale.getDefault())
        else string

    /**
     * The title and the two icons of a bottom tab; null for a tab that has no label of its own
     * (the configured extra tab and EMPTY).
     */
    fun getTabDetail(type: TabFragmentType): TabDetail? =
        when (type) {
            // Every resource-backed tab passes the same icon string as both its selected and its
            // unselected icon.
            TabFragmentType.FRAGMENT_MATCHES_LIST -> tabDetail(R.string.tab_matches, getString(R.string.ico_football), getString(R.string.ico_football))
            TabFragmentType.FRAGMENT_VIDEOS -> tabDetail(R.string.tab_videos, getString(R.string.ico_play_24), getString(R.string.ico_play_24))
            TabFragmentType.FRAGMENT_EXPLORE -> tabDetail(R.string.tab_explore, getString(R.string.ico_search_32), getString(R.string.ico_search_32))
            // Both news tab types share one label and one icon.
            TabFragmentType.FRAGMENT_NEWS, TabFragmentType.FRAGMENT_VBZ_NEWS -> tabDetail(R.string.tab_news, getString(R.string.ico_tab_news), getString(R.string.ico_tab_news))
            TabFragmentType.FRAGMENT_SETTINGS -> tabDetail(R.string.more, getString(R.string.ico_burger), getString(R.string.ico_burger))
            TabFragmentType.FRAGMENT_TABLES -> tabDetail(R.string.tab_tables, getString(R.string.ico_tab_tables), getString(R.string.ico_tab_tables))
            TabFragmentType.FRAGMENT_BETTING -> tabDetail(R.string.tab_betting, getString(R.string.ico_tab_betting), getString(R.string.ico_tab_betting))
            // The competition tab takes its label from the competition source's name instead of a
            // string resource. It uses the filled trophy as the selected icon and the outline
            // trophy as the unselected one.
            TabFragmentType.FRAGMENT_COMPETITION -> TabDetail(toUpperCaseIfForced(competitionTabManager.getCompetitionTab().name),
                getSportIconText(TabIcon.TROPHY, true), getSportIconText(TabIcon.TROPHY, false))
            TabFragmentType.FRAGMENT_EXTRA, TabFragmentType.EMPTY -> null
        }

    private fun tabDetail(@StringRes labelRes: Int, selectedIcon: String, unselectedIcon: String) =
        TabDetail(getTabLabel(labelRes), selectedIcon, unselectedIcon)

}
