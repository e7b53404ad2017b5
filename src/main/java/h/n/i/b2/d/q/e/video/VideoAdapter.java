/*
 * Builds the list adapter for the match videos tab. It registers delegates for video, section and
 * loading rows plus the shared helper handlers. Only the video row delegate receives the screen
 * tag.
 */
package h.n.i.b2.d.q.e.video;

import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;
import video.feed.row.VideoRowAdapter;
import video.feed.row.VideoSectionAdapter;
import app.cache.loading.LoadingRowAdapter;

public class VideoAdapter extends DiffListAdapter {

    public VideoAdapter(VideoScreenTag marker) {
        delegates.addDelegate(new VideoRowAdapter(marker));
        delegates.addDelegate(new VideoSectionAdapter());
        delegates.addDelegate(new LoadingRowAdapter());
        StringHelpers.registerActionHandler(delegates);
        StringHelpers.registerDefaultHandler(delegates);
    }
}
