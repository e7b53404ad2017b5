/*
 * Forwards each VideoLogger call to every logger in the injected set with the same argument. An
 * empty set logs nothing, and an exception from one logger skips the rest.
 */
package app.di.bindings.d

import app.pages.model.CommonPageContent
import app.sports.features.analytics.video.domain.model.VideoScreenContent

class VideoLoggers(val loggers: Set<VideoLogger>) : VideoLogger {

    override fun logOverlayVideo(content: VideoScreenContent) =
        loggers.forEach { it.logOverlayVideo(content) }

    override fun logHomeVideo() =
        loggers.forEach { it.logHomeVideo() }

    override fun logCompetitionVideo(content: CommonPageContent) =
        loggers.forEach { it.logCompetitionVideo(content) }
}
