/*
 * Defines a read-only lookup contract: callers pass a String key and get back a typed
 * configuration value. The values are strings such as URLs, ids and texts, Booleans for on/off
 * switches, Ints, lists, and structured objects for ads, betting, consent, updates and refresh
 * timing. The interface holds no state. It does not say where values come from, when they change,
 * or what an unknown key returns; all of that is left to the implementation. Callers only pick the
 * method whose return type they need and the key to read.
 */
package app.config2

import com.evtedor.livescores.data.entities.football.betting.BettingPartners
import com.evtedor.livescores.data.entities.shared.CmpConfig
import com.evtedor.livescores.data.entities.shared.InterstitialCountryConfig
import com.evtedor.livescores.data.entities.shared.LiveScoreRefreshFrequency
import com.evtedor.livescores.data.entities.shared.forced.update.ForcedAppUpdateConfiguration
import com.evtedor.livescores.domain.capabilities.config.ContactInfo
import com.evtedor.livescores.domain.capabilities.config.EnetTemplates
import com.evtedor.livescores.domain.capabilities.config.betting.BettingCompatibleScreens
import com.evtedor.livescores.domain.capabilities.config.betting.E2WidgetReloadType
import com.evtedor.livescores.domain.capabilities.config.competition.BottomTabCompetition
import com.evtedor.livescores.domain.capabilities.config.sponsored.news.SponsoredNewsConfig

interface RemoteConfig {
    fun getAdUnitId(key: String): String
    fun getAdSlotName(key: String): String
    fun getBettingUrl(key: String): String
    fun isBettingEnabled(key: String): Boolean
    fun getContactEmail(key: String): String
    /**
     * Returns a read-only List, while getInterstitialCountries returns a mutable and nullable
     * ArrayList.
     */
    fun getBottomTabCompetitions(key: String): List<BottomTabCompetition>
    fun isDisplayEnabled(key: String): Boolean
    fun getDefaultLanguage(key: String): String
    fun getEnetUrl(key: String): String
    fun getEnetLocale(key: String): String
    fun getFacebookUrl(key: String): String
    fun getGoogleAnalyticsId(key: String): String
    fun getHelpUrl(key: String): String
    fun getImageBaseUrl(key: String): String
    fun getJsonEndpoint(key: String): String
    fun getKeyPrefix(key: String): String
    fun getLoginUrl(key: String): String
    fun getMatchUrl(key: String): String
    fun getContactInfo(key: String): ContactInfo
    fun getOddsUrl(key: String): String
    fun getPrivacyUrl(key: String): String
    fun getQuizUrl(key: String): String
    fun getRulesUrl(key: String): String
    fun getSupportUrl(key: String): String
    fun getTermsUrl(key: String): String
    fun getUpdateUrl(key: String): String
    /**
     * This method, getCacheTtl, getFallbackTimeout, getJoinLimit and getYearLimit return a plain
     * Int whose unit and range are not part of the signature, so the implementation alone fixes
     * what the number means.
     */
    fun getRetryCount(key: String): Int
    fun getWebViewUrl(key: String): String
    /**
     * Returns a structured object rather than a string, so the implementation must build this type
     * from whatever it holds under the key.
     */
    fun getForcedAppUpdateConfig(key: String): ForcedAppUpdateConfiguration
    fun getYoutubeUrl(key: String): String
    fun getE2WidgetReloadType(key: String): E2WidgetReloadType
    fun getSponsoredNewsConfig(key: String): SponsoredNewsConfig
    fun getBettingPartners(key: String): List<BettingPartners>
    /**
     * The only member that takes no key, so callers cannot select among templates; the
     * implementation decides what is returned.
     */
    fun getEnetTemplates(): EnetTemplates
    fun getBannerUrl(key: String): String
    fun getCacheTtl(key: String): Int
    fun getCookieDomain(key: String): String
    fun getDfpUnitPath(key: String): String
    fun getBettingCompatibleScreens(key: String): BettingCompatibleScreens
    fun getEndpointUrl(key: String): String
    fun isEmailEnabled(key: String): Boolean
    fun getFallbackTimeout(key: String): Int
    fun getFooterText(key: String): String
    fun getGdprUrl(key: String): String
    fun getGlobalTitle(key: String): String
    fun getHomeUrl(key: String): String
    fun getHeaderText(key: String): String
    fun getIconUrl(key: String): String
    fun getInfoText(key: String): String
    fun getJoinLimit(key: String): Int
    fun getJsUrl(key: String): String
    /**
     * The only nullable return in the interface, so callers must handle null as well as an empty
     * list.
     */
    fun getInterstitialCountries(key: String): ArrayList<InterstitialCountryConfig>?
    fun getKidsUrl(key: String): String
    fun isLiveEnabled(key: String): Boolean
    fun getLiveUrl(key: String): String
    fun getMenuUrl(key: String): String
    fun getMoreUrl(key: String): String
    fun getNewsUrl(key: String): String
    fun getNotificationUrl(key: String): String
    fun getOptInUrl(key: String): String
    fun getOfferUrl(key: String): String
    fun getPartnerUrl(key: String): String
    fun getPlayerUrl(key: String): String
    fun getQueryParam(key: String): String
    fun getQrUrl(key: String): String
    fun getRefreshUrl(key: String): String
    fun getReportUrl(key: String): String
    fun getSearchUrl(key: String): String
    fun getLiveScoreRefreshFrequency(key: String): LiveScoreRefreshFrequency
    fun getTableUrl(key: String): String
    fun getCmpConfig(key: String): CmpConfig
    fun getUserUrl(key: String): String
    fun getUserAgent(key: String): String
    fun getVideoUrl(key: String): String
    fun getVoteUrl(key: String): String
    fun getWeatherUrl(key: String): String
    fun getWidgetUrl(key: String): String
    fun getXmlUrl(key: String): String
    fun getXpUrl(key: String): String
    fun getYellowCardUrl(key: String): String
    fun getYearLimit(key: String): Int
    fun getZoneUrl(key: String): String
    fun getZoneId(key: String): String
    /**
     * Generic accessors that return a raw Boolean or String for any key, for entries that have no
     * dedicated typed method.
     */
    fun getBoolean(booleanEntry: String): Boolean
    fun getString(key: String): String
}
