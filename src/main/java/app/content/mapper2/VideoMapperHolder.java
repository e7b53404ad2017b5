/*
 * Pairs a VideoApi with the EventContentConverter that VideoListMapper applies to each kept
 * video's event; both fields are final.
 */
package app.content.mapper2;

import app.api.football.VideoApi;
import app.cache.entry.EventContentConverter;

public class VideoMapperHolder {
    public final VideoApi eventSource;
    public final EventContentConverter eventMapper;

    public VideoMapperHolder(VideoApi tableSource, EventContentConverter relationMapper) {
        eventSource = tableSource;
        eventMapper = relationMapper;
    }
}
