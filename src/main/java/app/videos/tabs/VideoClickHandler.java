/*
 * Callback contract for opening the video behind a tapped card.
 */
package app.videos.tabs;

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

public interface VideoClickHandler {
    void openVideo(VideoContent videoContent);
}
