/*
 * Fetches the videos for one match. Callers set language, country, realCountry and sourceId, then
 * execute() passes them to the holder's eventSource.fetchVideosByMatch and maps each result
 * through a VideoListMapper built from the same holder.
 */
package h.n.i.content.video;

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import app.content.mapper2.VideoListMapper;
import app.content.mapper2.VideoMapperHolder;
import app.explore.repo.Request;

import java.util.List;

import io.reactivex.Observable;

public class VideoListCall implements Request<List<VideoContent>> {
    /**
     * These parameters are read only when execute() runs; any left unset are passed as null.
     */
    public String language;
    public String country;

    public final VideoMapperHolder repository;
    public String realCountry;
    public String sourceId;


    public VideoListCall(VideoMapperHolder repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<VideoContent>> execute() {
        // Argument order is language, country, realCountry and the match uuid (sourceId); swapping
        // them silently changes the query.
        return repository.eventSource.fetchVideosByMatch(language, country, realCountry, sourceId).map(new VideoListMapper(repository));
    }
}
