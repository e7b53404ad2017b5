/*
 * Receives playback reports: OverlayHost reports each started item, and PlayerEventListener
 * reports each ended one.
 */
package app.video.overlay

import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent

interface VideoContentTracker {

    fun startVideoPlayback(videoContent : VideoContent, eventOrigin : EventOrigin)

    fun stopVideoPlayback(eventOrigin : EventOrigin)

}
