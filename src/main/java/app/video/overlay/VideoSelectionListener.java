/*
 * Callback interface for reporting which video the user picked.
 */
package app.video.overlay;

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

public interface VideoSelectionListener {
    void onVideoSelected(VideoContent videoContent);
}
