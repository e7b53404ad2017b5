package com.evtedor.livescores.presentation.ui.shared.video.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Section heading inside a video list.
 */
public class VideoSectionRow implements ViewMarker {
    public final String title;

    public VideoSectionRow(String title) {
        this.title = title;
    }
}
