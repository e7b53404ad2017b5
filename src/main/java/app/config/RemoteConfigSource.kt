package app.config

import app.config.model.AppConfig
import app.config3.ConfigSource
import app.datetime.InputUtils
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.config.sponsored.news.SponsoredNewsConfig

/**
 * Maps every remote value onto a Config.Builder. Values that are absent or empty are skipped, so
 * the builder keeps its own default for those fields.
 */
class RemoteConfigSource(private val firebaseRemoteConfig: AppConfig) : ConfigSource {

    /**
     * Each read of this property builds a new Config from the current remote values. Nothing is
     * cached here.
     */
    override val config: Config
        get() {
            val configBuilder = Config.Builder()

            val dfpInterstitialUnitId = firebaseRemoteConfig.C()
            // Ad unit ids are copied only when they are non-empty strings. An empty remote value
            // leaves the builder default in place rather than overwriting it with "".
            if (InputUtils.isNotEmptyString(dfpInterstitialUnitId)) {
                configBuilder.dfpInterstitialUnitId(dfpInterstitialUnitId)
            }

            val dfpHomeBannerUnitId = firebaseRemoteConfig.S()
            if (InputUtils.isNotEmptyString(dfpHomeBannerUnitId)) {
                configBuilder.dfpHomeBannerUnitId(dfpHomeBannerUnitId)
            }

            val dfpHomeMpuUnitId = firebaseRemoteConfig.z0()
            if (InputUtils.isNotEmptyString(dfpHomeMpuUnitId)) {
                configBuilder.dfpHomeMpuUnitId(dfpHomeMpuUnitId)
            }

            val dfpHomeMpuAltUnitId = firebaseRemoteConfig.w()
            if (InputUtils.isNotEmptyString(dfpHomeMpuAltUnitId)) {
                configBuilder.dfpHomeMpuAltUnitId(dfpHomeMpuAltUnitId)
            }

            val dfpHomeFixedBannerUnitId = firebaseRemoteConfig.u0()
            if (InputUtils.isNotEmptyString(dfpHomeFixedBannerUnitId)) {
                configBuilder.dfpHomeFixedBannerUnitId(dfpHomeFixedBannerUnitId)
            }

            val dfpMatchBannerUnitId = firebaseRemoteConfig.F()
            if (InputUtils.isNotEmptyString(dfpMatchBannerUnitId)) {
                configBuilder.dfpMatchBannerUnitId(dfpMatchBannerUnitId)
            }

            val dfpMatchMpuUnitId = firebaseRemoteConfig.x0()
            if (InputUtils.isNotEmptyString(dfpMatchMpuUnitId)) {
                configBuilder.dfpMatchMpuUnitId(dfpMatchMpuUnitId)
            }

            val dfpHomeExtraMpuUnitId = firebaseRemoteConfig.g()
            if (InputUtils.isNotEmptyString(dfpHomeExtraMpuUnitId)) {
                configBuilder.dfpHomeExtraMpuUnitId(dfpHomeExtraMpuUnitId)
            }

            val dfpNewsBannerUnitId = firebaseRemoteConfig.p0()
            if (InputUtils.isNotEmptyString(dfpNewsBannerUnitId)) {
                configBuilder.dfpNewsBannerUnitId(dfpNewsBannerUnitId)
            }

            val dfpNewsMpuUnitId = firebaseRemoteConfig.m0()
            if (InputUtils.isNotEmptyString(dfpNewsMpuUnitId)) {
                configBuilder.dfpNewsMpuUnitId(dfpNewsMpuUnitId)
            }

            // The timeout stays a string here. An empty string is skipped like the unit ids.
            val interstitialTimeout = firebaseRemoteConfig.g0()
            if (InputUtils.isNotEmptyString(interstitialTimeout)) {
                configBuilder.dfpInterstitialTimeout(interstitialTimeout)
            }


            val dfpMatchTabFixedBannerUnitId = firebaseRemoteConfig.b0()
            if (InputUtils.isNotEmptyString(dfpMatchTabFixedBannerUnitId)){
                configBuilder.dfpMatchTabFixedBannerUnitId(dfpMatchTabFixedBannerUnitId)
            }

            val dfpOtherFixedBannerUnitId = firebaseRemoteConfig.A0()
            if (InputUtils.isNotEmptyString(dfpOtherFixedBannerUnitId)){
                configBuilder.dfpOtherFixedBannerUnitId(dfpOtherFixedBannerUnitId)
            }

            val dfpTablesBannerUnitId = firebaseRemoteConfig.Y()
            if (InputUtils.isNotEmptyString(dfpTablesBannerUnitId)){
                configBuilder.dfpTablesBannerUnitId(dfpTablesBannerUnitId)
            }

            val dfpBettingBannerUnitId = firebaseRemoteConfig.x()
            if (InputUtils.isNotEmptyString(dfpBettingBannerUnitId)){
                configBuilder.dfpBettingBannerUnitId(dfpBettingBannerUnitId)
            }

            val bettingCompatibleCountries = firebaseRemoteConfig.d()
            if (InputUtils.isNotEmptyString(bettingCompatibleCountries)) {
                configBuilder.bettingCompatibleCountries(bettingCompatibleCountries)
            }

            val bettingCompatibleScreens = firebaseRemoteConfig.E0()
            // Only null is filtered for this value. Unlike the string fields, an empty value is
            // still passed to the builder.
            if (bettingCompatibleScreens != null) {
                configBuilder.bettingCompatibleScreens(bettingCompatibleScreens)
            }

            val bettingBannerReloadType = firebaseRemoteConfig.p()
            if (bettingBannerReloadType != null) {
                configBuilder.bettingBannerReloadType(bettingBannerReloadType)
            }
            // Set unconditionally, so whatever the remote value holds, including zero, replaces
            // the builder default.
            configBuilder.bettingBannerReloadFrequency(firebaseRemoteConfig.M())

            val dfpCsbVideoUnitId = firebaseRemoteConfig.l()
            if (InputUtils.isNotEmptyString(dfpCsbVideoUnitId)) {
                configBuilder.dfpCsbVideoUnitId(dfpCsbVideoUnitId)
            }

            val surveyRatingUrl = firebaseRemoteConfig.j0()
            if (InputUtils.isNotEmptyString(surveyRatingUrl)) {
                configBuilder.ratingSurvey(surveyRatingUrl)
            }

            val socketSync = firebaseRemoteConfig.f()
            // Passed through without any null or empty check.
            configBuilder.socketSync(socketSync)

            // Betting partners and their duration are always forwarded, with no check on their
            // values.
            configBuilder.bettingPartners(firebaseRemoteConfig.a())

            configBuilder.bettingPartnerDuration(firebaseRemoteConfig.D0())
            // Forwarded as is, with no check that it lies within a percentage range.
            configBuilder.mpuVisibilityRatioPercentage(firebaseRemoteConfig.D())

            // Language and country lists are forwarded unconditionally, so an empty remote value
            // reaches the builder as is.
            configBuilder.compatibleLanguages(firebaseRemoteConfig.h0())
            configBuilder.compatibleCountries(firebaseRemoteConfig.t())

            val defaultLanguage = firebaseRemoteConfig.R()
            // The default language and default country are set even when empty. This differs from
            // the string fields guarded by isNotEmptyString.
            configBuilder.defaultLanguage(defaultLanguage)

            val defaultCountry = firebaseRemoteConfig.G()
            configBuilder.defaultCountry(defaultCountry)

            val daznCompatibleCountries = firebaseRemoteConfig.F0()
            if (InputUtils.isNotEmptyString(daznCompatibleCountries)) {
                configBuilder.daznCompatibleCountries(daznCompatibleCountries)
            }

            val videoCompatibleCountries = firebaseRemoteConfig.f0()
            if (InputUtils.isNotEmptyString(videoCompatibleCountries)) {
                configBuilder.videoCompatibleCountries(videoCompatibleCountries)
            }

            val videoSections = firebaseRemoteConfig.v()
            if (InputUtils.isNotEmptyString(videoSections)) {
                configBuilder.videoSections(videoSections)
            }

            val daznDynamicLink = firebaseRemoteConfig.W()
            if (InputUtils.isNotEmptyString(daznDynamicLink)) {
                configBuilder.daznDynamicLink(daznDynamicLink)
            }

            val dfpFullscreenVideoUnitId = firebaseRemoteConfig.k0()
            if (InputUtils.isNotEmptyString(dfpFullscreenVideoUnitId)) {
                configBuilder.dfpFullscreenVideoUnitId(dfpFullscreenVideoUnitId)
            }

            val contentUrl = firebaseRemoteConfig.contentUrl
            if (InputUtils.isNotEmptyString(contentUrl)) {
                configBuilder.contentUrl(contentUrl)
            }

            val dfpEplayerVideoUnitId = firebaseRemoteConfig.N()
            if (InputUtils.isNotEmptyString(dfpEplayerVideoUnitId)) {
                configBuilder.dfpEplayerVideoUnitId(dfpEplayerVideoUnitId)
            }

            val interstitialCountries = firebaseRemoteConfig.j()
            // Both null and empty lists are skipped, so an empty remote list keeps the builder
            // default instead of clearing it.
            if (interstitialCountries != null && interstitialCountries.isNotEmpty()) {
                configBuilder.interstitialCountries(interstitialCountries)
            }

            // The MPU limit is always set, whatever its value.
            configBuilder.mpuLimit(firebaseRemoteConfig.r0())

            val cmpConfig = firebaseRemoteConfig.I()
            // The object values below are copied only when non-null. Their contents are not
            // inspected.
            if (cmpConfig != null) {
                configBuilder.cmpConfiguration(cmpConfig)
            }

            val liveScoreRefreshFrequency = firebaseRemoteConfig.E()
            if (liveScoreRefreshFrequency != null) {
                configBuilder.liveScoreRefreshFrequency(liveScoreRefreshFrequency)
            }

            val androidGoogleSignUpEnabled = firebaseRemoteConfig.V()
            if (androidGoogleSignUpEnabled != null) {
                configBuilder.androidGoogleSignUpEnabled(androidGoogleSignUpEnabled)
            }

            val bottomTabCompetitions = firebaseRemoteConfig.z()
            // As with the interstitial countries, an empty list is treated the same as a missing
            // one.
            if (bottomTabCompetitions != null && bottomTabCompetitions.isNotEmpty()) {
                configBuilder.bottomTabCompetitions(bottomTabCompetitions)
            }

            val writeToUsContactEmail = firebaseRemoteConfig.e0()
            if (InputUtils.isNotEmptyString(writeToUsContactEmail)) {
                configBuilder.writeToUsContactEmail(writeToUsContactEmail)
            }

            val contactInfo = firebaseRemoteConfig.q0()
            if (contactInfo != null) {
                configBuilder.contactInfo(contactInfo)
            }

            val forceAppUpdateConfiguration = firebaseRemoteConfig.T()
            if (forceAppUpdateConfiguration != null) {
                configBuilder.forceAppUpdateConfiguration(forceAppUpdateConfiguration)
            }

            val daysCmpRenewed = firebaseRemoteConfig.J0()
            // Zero counts as unset, so a remote value of 0 never reaches the builder.
            if (daysCmpRenewed != 0) {
                configBuilder.daysCmpRenewed(daysCmpRenewed)
            }

            val apsInterstitialSlotUuid = firebaseRemoteConfig.Z()
            if (InputUtils.isNotEmptyString(apsInterstitialSlotUuid)) {
                configBuilder.apsInterstitialSlotUuid(apsInterstitialSlotUuid)
            }

            val apsHomeMpuSlotUuid = firebaseRemoteConfig.X()
            if (InputUtils.isNotEmptyString(apsHomeMpuSlotUuid)) {
                configBuilder.apsHomeMpuSlotUuid(apsHomeMpuSlotUuid)
            }

            val apsHomeFixedBannerSlotUuid = firebaseRemoteConfig.P()
            if (InputUtils.isNotEmptyString(apsHomeFixedBannerSlotUuid)) {
                configBuilder.apsHomeFixedBannerSlotUuid(apsHomeFixedBannerSlotUuid)
            }

            val apsNewsBannerSlotUuid = firebaseRemoteConfig.e()
            if (InputUtils.isNotEmptyString(apsNewsBannerSlotUuid)) {
                configBuilder.apsNewsBannerSlotUuid(apsNewsBannerSlotUuid)
            }

            val apsOtherFixedBannerSlotUuid = firebaseRemoteConfig.I0()
            if (InputUtils.isNotEmptyString(apsOtherFixedBannerSlotUuid)){
                configBuilder.apsOtherFixedBannerSlotUuid(apsOtherFixedBannerSlotUuid)
            }

            val apsMatchBannerSlotUuid = firebaseRemoteConfig.A()
            if (InputUtils.isNotEmptyString(apsMatchBannerSlotUuid)) {
                configBuilder.apsMatchBannerSlotUuid(apsMatchBannerSlotUuid)
            }

            val apsMatchTabFixedBannerSlotUuid = firebaseRemoteConfig.n0()
            if (InputUtils.isNotEmptyString(apsMatchTabFixedBannerSlotUuid)) {
                configBuilder.apsMatchTabFixedBannerSlotUuid(apsMatchTabFixedBannerSlotUuid)
            }

            val apsMatchMpuSlotUuid = firebaseRemoteConfig.c0()
            if (InputUtils.isNotEmptyString(apsMatchMpuSlotUuid)) {
                configBuilder.apsMatchMpuSlotUuid(apsMatchMpuSlotUuid)
            }

            // Reads the same accessor as apsNewsBannerSlotUuid, so both builder fields receive the
            // same value.
            val apsNewsBannerSlotUuid2 = firebaseRemoteConfig.e()
            if (InputUtils.isNotEmptyString(apsNewsBannerSlotUuid2)) {
                configBuilder.apsNewsBannerSlotUuid2(apsNewsBannerSlotUuid2)
            }

            val apsNewsMpuSlotUuid = firebaseRemoteConfig.n()
            if (InputUtils.isNotEmptyString(apsNewsMpuSlotUuid)) {
                configBuilder.apsNewsMpuSlotUuid(apsNewsMpuSlotUuid)
            }

            val apsHomeExtraMpuSlotUuid = firebaseRemoteConfig.m()
            if (InputUtils.isNotEmptyString(apsHomeExtraMpuSlotUuid)) {
                configBuilder.apsHomeExtraMpuSlotUuid(apsHomeExtraMpuSlotUuid)
            }

            val dfpEditorialLatestNewsUnitId = firebaseRemoteConfig.J()
            if (InputUtils.isNotEmptyString(dfpEditorialLatestNewsUnitId)) {
                configBuilder.dfpEditorialLatestNewsUnitId(dfpEditorialLatestNewsUnitId)
            }

            val dfpEditorialLatestNewsMidUnitId = firebaseRemoteConfig.i0()
            if (InputUtils.isNotEmptyString(dfpEditorialLatestNewsMidUnitId)) {
                configBuilder.dfpEditorialLatestNewsMidUnitId(dfpEditorialLatestNewsMidUnitId)
            }

            val dfpEditorialLatestNewsAltUnitId = firebaseRemoteConfig.o0()
            if (InputUtils.isNotEmptyString(dfpEditorialLatestNewsAltUnitId)) {
                configBuilder.dfpEditorialLatestNewsAltUnitId(dfpEditorialLatestNewsAltUnitId)
            }

            val dfpEditorialGalleriesAltUnitId = firebaseRemoteConfig.c()
            if (InputUtils.isNotEmptyString(dfpEditorialGalleriesAltUnitId)) {
                configBuilder.dfpEditorialGalleriesAltUnitId(dfpEditorialGalleriesAltUnitId)
            }

            val dfpEditorialTransfersUnitId = firebaseRemoteConfig.s()
            if (InputUtils.isNotEmptyString(dfpEditorialTransfersUnitId)) {
                configBuilder.dfpEditorialTransfersUnitId(dfpEditorialTransfersUnitId)
            }

            val dfpEditorialTransfersMidUnitId = firebaseRemoteConfig.y()
            if (InputUtils.isNotEmptyString(dfpEditorialTransfersMidUnitId)) {
                configBuilder.dfpEditorialTransfersMidUnitId(dfpEditorialTransfersMidUnitId)
            }

            val dfpEditorialTransfersAltUnitId = firebaseRemoteConfig.H()
            if (InputUtils.isNotEmptyString(dfpEditorialTransfersAltUnitId)) {
                configBuilder.dfpEditorialTransfersAltUnitId(dfpEditorialTransfersAltUnitId)
            }

            val dfpEditorialArticleUnitId = firebaseRemoteConfig.K()
            if (InputUtils.isNotEmptyString(dfpEditorialArticleUnitId)) {
                configBuilder.dfpEditorialArticleUnitId(dfpEditorialArticleUnitId)
            }

            val dfpEditorialArticleAltUnitId = firebaseRemoteConfig.r()
            if (InputUtils.isNotEmptyString(dfpEditorialArticleAltUnitId)) {
                configBuilder.dfpEditorialArticleAltUnitId(dfpEditorialArticleAltUnitId)
            }

            val dfpEditorialPremiumUnitId = firebaseRemoteConfig.o()
            if (InputUtils.isNotEmptyString(dfpEditorialPremiumUnitId)) {
                configBuilder.dfpEditorialPremiumUnitId(dfpEditorialPremiumUnitId)
            }

            val dfpEditorialPremiumMidUnitId = firebaseRemoteConfig.w0()
            if (InputUtils.isNotEmptyString(dfpEditorialPremiumMidUnitId)) {
                configBuilder.dfpEditorialPremiumMidUnitId(dfpEditorialPremiumMidUnitId)
            }

            val dfpEditorialPremiumAltUnitId = firebaseRemoteConfig.B()
            if (InputUtils.isNotEmptyString(dfpEditorialPremiumAltUnitId)) {
                configBuilder.dfpEditorialPremiumAltUnitId(dfpEditorialPremiumAltUnitId)
            }

            val dfpEditorialSponsoredBannerUnit = firebaseRemoteConfig.k()
            if (InputUtils.isNotEmptyString(dfpEditorialSponsoredBannerUnit)) {
                configBuilder.dfpEditorialSponsoredBannerUnit(dfpEditorialSponsoredBannerUnit)
            }

            val dfpSponsoredHomeStickyTopStripAdUnit = firebaseRemoteConfig.i()
            if (InputUtils.isNotEmptyString(dfpSponsoredHomeStickyTopStripAdUnit)) {
                configBuilder.dfpSponsoredHomeStickyTopStripAdUnit(dfpSponsoredHomeStickyTopStripAdUnit)
            }

            val dfpSponsoredArticleTopStripAdUnit = firebaseRemoteConfig.G0()
            if (InputUtils.isNotEmptyString(dfpSponsoredArticleTopStripAdUnit)) {
                configBuilder.dfpSponsoredArticleTopStripAdUnit(dfpSponsoredArticleTopStripAdUnit)
            }

            val dfpSponsoredArticleCommentStripAdUnit = firebaseRemoteConfig.U()
            if (InputUtils.isNotEmptyString(dfpSponsoredArticleCommentStripAdUnit)) {
                configBuilder.dfpSponsoredArticleCommentStripAdUnit(dfpSponsoredArticleCommentStripAdUnit)
            }

            val dfpSponsoredArticleBodyStripAdUnit = firebaseRemoteConfig.s0()
            if (InputUtils.isNotEmptyString(dfpSponsoredArticleBodyStripAdUnit)) {
                configBuilder.dfpSponsoredArticleBodyStripAdUnit(dfpSponsoredArticleBodyStripAdUnit)
            }

            val dfpEditorialSponsoredUnitId = firebaseRemoteConfig.H0()
            if (InputUtils.isNotEmptyString(dfpEditorialSponsoredUnitId)) {
                configBuilder.dfpEditorialSponsoredUnitId(dfpEditorialSponsoredUnitId)
            }

            val dfpEditorialSponsoredAltUnitId = firebaseRemoteConfig.d0()
            if (InputUtils.isNotEmptyString(dfpEditorialSponsoredAltUnitId)) {
                configBuilder.dfpEditorialSponsoredAltUnitId(dfpEditorialSponsoredAltUnitId)
            }

            val dfpEditorialLatestBannerUnit = firebaseRemoteConfig.h()
            if (InputUtils.isNotEmptyString(dfpEditorialLatestBannerUnit)) {
                configBuilder.dfpEditorialLatestBannerUnit(dfpEditorialLatestBannerUnit)
            }

            val dfpEditorialPremiumBannerUnit = firebaseRemoteConfig.O()
            if (InputUtils.isNotEmptyString(dfpEditorialPremiumBannerUnit)) {
                configBuilder.dfpEditorialPremiumBannerUnit(dfpEditorialPremiumBannerUnit)
            }

            val dfpEditorialTransfersBannerUnit = firebaseRemoteConfig.l0()
            if (InputUtils.isNotEmptyString(dfpEditorialTransfersBannerUnit)) {
                configBuilder.dfpEditorialTransfersBannerUnit(dfpEditorialTransfersBannerUnit)
            }

            val dfpArticleDetailUnitId = firebaseRemoteConfig.u()
            if (InputUtils.isNotEmptyString(dfpArticleDetailUnitId)) {
                configBuilder.dfpArticleDetailUnitId(dfpArticleDetailUnitId)
            }

            val dfpEditorialTeamUnitId = firebaseRemoteConfig.t0()
            if (InputUtils.isNotEmptyString(dfpEditorialTeamUnitId)) {
                configBuilder.dfpEditorialTeamUnitId(dfpEditorialTeamUnitId)
            }

            val dfpEditorialCompetitionUnitId = firebaseRemoteConfig.q()
            if (InputUtils.isNotEmptyString(dfpEditorialCompetitionUnitId)) {
                configBuilder.dfpEditorialCompetitionUnitId(dfpEditorialCompetitionUnitId)
            }

            val dfpEditorialPlayerUnitId = firebaseRemoteConfig.v0()
            if (InputUtils.isNotEmptyString(dfpEditorialPlayerUnitId)) {
                configBuilder.dfpEditorialPlayerUnitId(dfpEditorialPlayerUnitId)
            }

            val dfpNewsFixedBannerUnitId = firebaseRemoteConfig.y0()
            if (InputUtils.isNotEmptyString(dfpNewsFixedBannerUnitId)) {
                configBuilder.dfpNewsFixedBannerUnitId(dfpNewsFixedBannerUnitId)
            }

            val dfpOtherMpuUnitId = firebaseRemoteConfig.C0()
            if (InputUtils.isNotEmptyString(dfpOtherMpuUnitId)) {
                configBuilder.dfpOtherMpuUnitId(dfpOtherMpuUnitId)
            }

            // Nullable flags are copied only when present. A null keeps the builder default rather
            // than becoming false.
            val matchesListExtraMpuEnabled = firebaseRemoteConfig.L()
            if (matchesListExtraMpuEnabled != null) {
                configBuilder.matchesListExtraMpuEnabled(matchesListExtraMpuEnabled)
            }

            val newsFixedBannerEnabled = firebaseRemoteConfig.B0()
            if (newsFixedBannerEnabled != null) {
                configBuilder.newsFixedBannerEnabled(newsFixedBannerEnabled)
            }

            // The sponsored news config is passed on only when non-null.
            val sponsoredNews: SponsoredNewsConfig? = firebaseRemoteConfig.a0()
            if (sponsoredNews != null) {
                configBuilder.sponsoredNews(sponsoredNews)
            }

            val sponsoredPredictorCountries = firebaseRemoteConfig.Q()
            if (sponsoredPredictorCountries != null) {
                configBuilder.sponsoredPredictorCountries(sponsoredPredictorCountries)
            }

            // Templates are forwarded unconditionally.
            configBuilder.enetTemplates(firebaseRemoteConfig.b())

            // Every field not set above keeps whatever default Config.Builder provides.
            return configBuilder.build()
        }
}
