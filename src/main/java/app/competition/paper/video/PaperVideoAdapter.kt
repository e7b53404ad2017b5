/*
 * Builds the competition video list adapter from video rows wired to the click listener, section
 * rows and a loading row. Unlike the paper adapters, it registers the StringHelpers handlers last.
 */
package app.competition.paper.video

import app.cache.loading.LoadingRowAdapter
import app.helpers.StringHelpers
import app.ui.adapter.DiffListAdapter
import video.feed.row.VideoRowAdapter
import video.feed.row.VideoSectionAdapter

class PaperVideoAdapter(mListener: VideoClickListener) : DiffListAdapter() {
    init {
        delegates.addDelegate(VideoRowAdapter(mListener))
        delegates.addDelegate(VideoSectionAdapter())
        delegates.addDelegate(LoadingRowAdapter())
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
    }
}
