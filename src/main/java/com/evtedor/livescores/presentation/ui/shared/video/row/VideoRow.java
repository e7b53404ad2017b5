package com.evtedor.livescores.presentation.ui.shared.video.row;

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import app.matchdetail.nav.ViewMarker;

/**
 * One video of a video list; isLast is the row's end-of-list flag.
 */
public class VideoRow implements ViewMarker {
    public final VideoContent video;
    public final boolean isLast;

    public VideoRow(VideoContent video, boolean isLast) {
        this.video = video;
        this.isLast = isLast;
    }
}
