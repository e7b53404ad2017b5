/*
 * Builds the video list adapter by registering three row delegates on the inherited delegates
 * collection: video rows wired to a click callback, section rows and loading rows.
 */
package app.videos.tabs

import app.cache.loading.LoadingRowAdapter
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.DiffListAdapter
import video.feed.row.VideoRowAdapter
import video.feed.row.VideoSectionAdapter
import app.video.overlay.VideoSelectionListener

class VideoListAdapter : DiffListAdapter {

    constructor(mListener: VideoClickHandler) {
        delegates.addDelegate(VideoRowAdapter(mListener))
        delegates.addDelegate(VideoSectionAdapter())
        delegates.addDelegate(LoadingRowAdapter())
    }

    /**
     * Registers the same delegates as the other constructor; only the callback type passed to the
     * video rows differs.
     */
    constructor(mListener: VideoSelectionListener) {
        delegates.addDelegate(VideoRowAdapter(mListener))
        delegates.addDelegate(VideoSectionAdapter())
        delegates.addDelegate(LoadingRowAdapter())
    }
}
