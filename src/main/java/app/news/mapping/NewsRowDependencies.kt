package app.news.mapping

import app.ads.placement.BannerRowFactory
import app.config3.ConfigHolder
import app.locale.LocaleProvider
import app.media.control.MediaController
import app.setup.ErrorHandler
import app.vbz.session.VbzSessionStore

/**
 * Groups the collaborators needed to build news rows so they can be passed together.
 */
class NewsRowDependencies(
        val exceptionLogger: ErrorHandler,
        val configHelper: ConfigHolder,
        val sessionRepository: VbzSessionStore,
        val localeHelper: LocaleProvider,
        val adsBannerRowFactory: BannerRowFactory,
        val pelneFenStorage: MediaController
)
