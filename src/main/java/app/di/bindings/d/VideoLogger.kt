/*
 * Contract for video screen logging, implemented by VideoAnalytics and fanned out by VideoLoggers;
 * the home screen needs no content.
 */
package app.di.bindings.d

import app.pages.model.CommonPageContent
import app.sports.features.analytics.video.domain.model.VideoScreenContent

interface VideoLogger {
    fun logOverlayVideo(content: VideoScreenContent)
    fun logHomeVideo()
    fun logCompetitionVideo(content: CommonPageContent)
}
