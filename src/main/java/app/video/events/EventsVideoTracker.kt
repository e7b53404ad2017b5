/*
 * Tracks the video currently playing and reports its playback events to the video player logger.
 * Start stores the content and the origin. Every later event converts that stored pair into an
 * event payload before logging it, so start must run first for events to carry the real content.
 */
package app.video.events

import app.beltera.content.DaznEventContent
import app.di.bindings.d.VideoPlayerLogger
import app.functional.Converter
import app.video.overlay.VideoContentTracker
import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent

class EventsVideoTracker(
        private val daznEventsAnalyticsLogger: VideoPlayerLogger,
        private val daznEventContentConverter: Converter<Pair<VideoContent, EventOrigin>, DaznEventContent>) : VideoContentTracker {

    /**
     * Starts as VideoContent.EMPTY, so any event logged before a start describes empty content.
     */
    private var videoContent: VideoContent = VideoContent.EMPTY
    private var eventOrigin: EventOrigin = EventOrigin()


    fun convertToEvent(): DaznEventContent {
        return daznEventContentConverter.convert(Pair(videoContent, eventOrigin))
    }

    override fun startVideoPlayback(videoContent: VideoContent, eventOrigin: EventOrigin) {
        this.videoContent = videoContent
        this.eventOrigin = eventOrigin
        daznEventsAnalyticsLogger.logVideoPlay(convertToEvent())
    }

    /**
     * Stop replaces only the origin. The content from the last start is kept and reported with the
     * completion event.
     */
    override fun stopVideoPlayback(eventOrigin: EventOrigin) {
        this.eventOrigin = eventOrigin
        daznEventsAnalyticsLogger.logVideoComplete(convertToEvent())
    }

    /**
     * The video that is playing reached a quarter of its length.
     */
    fun logQuarterPlayed() = daznEventsAnalyticsLogger.logVideo25Percentage(convertToEvent())

    /**
     * The player went full screen for the video that is playing.
     */
    fun logFullScreen() = daznEventsAnalyticsLogger.logVideoFullscreen(convertToEvent())
}
