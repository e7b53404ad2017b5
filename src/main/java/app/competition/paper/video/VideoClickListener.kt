/*
 * Callback that receives the VideoContent of a clicked video row.
 */
package app.competition.paper.video

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent

interface VideoClickListener {
    fun onVideoClick(videoContent: VideoContent)
}
