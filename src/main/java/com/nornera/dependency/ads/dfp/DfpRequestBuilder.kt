/*
 * Collects Google Ad Manager custom targeting and request settings for one ad request. The nested
 * Builder mutates an AdManagerAdRequest.Builder supplied by the caller, and each add method writes
 * to it right away, logs the key and value through debugLogger, and returns the same Builder so
 * calls can be chained. Most add methods skip empty or null input, so those keys are simply absent
 * from the request. build() wraps that same mutated builder without copying it, and the caller
 * still has to build the actual AdManagerAdRequest from requestBuilder.
 */
package com.nornera.dependency.ads.dfp

import android.content.Context
import android.location.Location

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

import app.session.AppSession
import app.datetime.AppUtils
import app.logging.PageAdListener
import app.location.LocationKey
import app.prefs.PrefsReader

/**
 * Holds the Ad Manager builder that the nested Builder has filled in, exposed through
 * requestBuilder.
 */
class DfpRequestBuilder private constructor(
    val requestBuilder: AdManagerAdRequest.Builder) {

    /**
     * Every add method writes into requestBuilder, so changes made after build() still reach the
     * builder that the built object holds.
     */
    class Builder(private val debugLogger: PageAdListener,
                  private val requestBuilder: AdManagerAdRequest.Builder) {

        companion object {
            private const val LOGGER_TAG = "DebugAdsBuilder"
        }

        /**
         * Every custom-targeting write goes through this helper or its list overload, so each
         * key/value is also logged under LOGGER_TAG.
         */
        private fun addCustomTargeting(key: String, value: String) {
            requestBuilder.addCustomTargeting(key, value)
            debugLogger.loadAd(LOGGER_TAG, "Dfp custom targeting: $key: $value")
        }

        private fun addCustomTargeting(key: String, values: List<String>) {
            requestBuilder.addCustomTargeting(key, values)
            debugLogger.loadAd(LOGGER_TAG, "Dfp custom targeting: $key: $values")
        }

        /**
         * Both flags are always sent as the strings "true" or "false", with no skip case.
         */
        fun addPelneFenTracking(isOver24: Boolean, isBettingAllowed: Boolean): Builder {
            addCustomTargeting("bettingAge", isOver24.toString())
            addCustomTargeting("userAcceptsBetting", isBettingAllowed.toString())
            return this
        }

        fun addAppVersion(applicationManager: AppSession): Builder {
            addCustomTargeting("app_version", applicationManager.appName)
            return this
        }

        /**
         * Zero means no partner, so no bettingID key is added; any other value, negative included,
         * is sent as its decimal string.
         */
        fun addBettingPartnerId(bettingPartner: Int): Builder {
            if (bettingPartner != 0) {
                addCustomTargeting("bettingID", bettingPartner.toString())
            }
            return this
        }

        fun addBundleId(bundleId: String): Builder {
            if (bundleId.isNotEmpty()) {
                addCustomTargeting("bundle", bundleId)
            }
            return this
        }

        fun addCompetitionData(competitionId: String): Builder {
            if (competitionId.isNotEmpty()) {
                addCustomTargeting("optacore_compID", competitionId)
            }
            return this
        }

        /**
         * This sets the request's content URL rather than a custom-targeting key, so it is logged
         * directly instead of through addCustomTargeting.
         */
        fun addContentUrl(contentUrl: String): Builder {
            if (contentUrl.isNotEmpty()) {
                requestBuilder.setContentUrl(contentUrl)
                debugLogger.loadAd(LOGGER_TAG, "Dfp contentUrl: $contentUrl")
            }
            return this
        }

        /**
         * Adds three independent random values from AppUtils, one per key, drawn again on every
         * call, so the same user can fall into different buckets on each request.
         */
        fun addDFPTraffic(): Builder {
            val hundredNum = AppUtils.randomNumberString(0, 100)
            addCustomTargeting("portion_1_percent", hundredNum)
            val twentyNum = AppUtils.randomNumberString(0, 20)
            addCustomTargeting("portion_5_percent", twentyNum)
            val tenNum = AppUtils.randomNumberString(0, 10)
            addCustomTargeting("portion_10_percent", tenNum)
            return this
        }

        /**
         * Always adds the environment key: true selects "staging", false "production".
         */
        fun addEnvironmentTargeting(environmentTargeting: Boolean): Builder {
            if (environmentTargeting) {
                addCustomTargeting("environment", "staging")
            } else {
                addCustomTargeting("environment", "production")
            }
            return this
        }

        /**
         * The list is passed as is, with no empty check, unlike the single-value methods.
         */
        fun addFavoriteCompetitions(competitionIds: List<String>): Builder {
            addCustomTargeting("optacore_favcompid", competitionIds)
            return this
        }

        fun addFavoriteTeams(teamIds: List<String>): Builder {
            addCustomTargeting("optacore_favteamid", teamIds)
            return this
        }

        /**
         * A non-empty id is sent twice, as the fc_id key and as the publisher provided id; null or
         * "" adds neither.
         */
        fun addFcIdTracking(trackingId: String?): Builder {
            if (!trackingId.isNullOrEmpty()) {
                addCustomTargeting("fc_id", trackingId)
                requestBuilder.setPublisherProvidedId(trackingId)
            }
            return this
        }

        fun addIDFA(ifa: String): Builder {
            if (ifa.isNotEmpty()) {
                addCustomTargeting("ifa", ifa)
            }
            return this
        }

        /**
         * Adds "lat" and "long" only when both stored preferences are present, as Double.toString
         * text, for example 52.1 gives "52.1". The log line runs either way, so it can print null
         * values.
         */
        fun addLocation(context: Context): Builder {
            val location = Location("")
            val latitude = PrefsReader.readDouble(LocationKey.LATITUDE, context)
            val longitude = PrefsReader.readDouble(LocationKey.LONGITUDE, context)

            if (latitude != null && longitude != null) {
                location.latitude = latitude
                addCustomTargeting("lat", location.latitude.toString())
                location.longitude = longitude
                addCustomTargeting("long", location.longitude.toString())
                location.accuracy = 100.0f
            }
            debugLogger.loadAd(LOGGER_TAG, "Dfp location: $latitude $longitude")
            return this
        }

        /**
         * Null matchContent adds nothing. The teamid key gets both ids as a list when both are
         * non-empty, otherwise the single non-empty one. For example homeId "12" and awayId ""
         * give optacore_teamid "12" and optacore_hometeamid "12", with no away key.
         */
        fun addMatchData(matchContent: MatchContent?): Builder {
            if (matchContent != null) {
                val awayId: String? = matchContent.awayId
                val homeId: String? = matchContent.homeId
                when {
                    !homeId.isNullOrEmpty() && !awayId.isNullOrEmpty() -> {
                        addCustomTargeting("optacore_teamid", listOf(homeId, awayId))
                    }
                    !homeId.isNullOrEmpty() -> {
                        addCustomTargeting("optacore_teamid", homeId)
                    }
                    !awayId.isNullOrEmpty() -> {
                        addCustomTargeting("optacore_teamid", awayId)
                    }
                }

                if (!homeId.isNullOrEmpty()) { addCustomTargeting("optacore_hometeamid", homeId) }
                if (!awayId.isNullOrEmpty()) { addCustomTargeting("optacore_awayteamid", awayId) }

                val matchId = matchContent.matchId
                if (!matchId.isNullOrEmpty()) {
                    addCustomTargeting("optacore_matchID", matchId)
                }
            }
            return this
        }

        fun addPaperPage(page: String): Builder {
            if (page.isNotEmpty()) {
                addCustomTargeting("pageType", page)
            }
            return this
        }

        fun addPublisherId(publisherId: String): Builder {
            if (publisherId.isNotEmpty()) {
                addCustomTargeting("publisherId", publisherId)
            }
            return this
        }

        fun addUserAgent(userAgent: String): Builder {
            if (userAgent.isNotEmpty()) {
                addCustomTargeting("ua", userAgent)
            }
            return this
        }

        /**
         * Hands the same requestBuilder instance to the private constructor, which only this
         * nested Builder can call.
         */
        fun build(): DfpRequestBuilder {
            return DfpRequestBuilder(requestBuilder)
        }
    }
}
