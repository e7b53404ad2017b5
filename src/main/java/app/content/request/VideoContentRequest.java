/*
 * Fetches a page of videos by category and topic; callers set the fields through the with methods,
 * which return this for chaining, and then call execute.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import app.explore.repo.Request;
import app.content.mapper2.VideoListMapper;
import app.content.mapper2.VideoMapperHolder;

import io.reactivex.Observable;

import java.util.List;

public class VideoContentRequest implements Request<List<VideoContent>> {

    public final VideoMapperHolder holder;

    public String language;
    public String country;
    public String category;
    public String topic;
    /**
     * Zero-based: page 0 sends 0 as the last argument, page 3 sends 60.
     */
    public int page = 0;

    public VideoContentRequest(VideoMapperHolder holder) {
        this.holder = holder;
    }

    @Override
    public Observable<List<VideoContent>> execute() {
        // Topic comes before category in this call, the reverse of the field order.
        return holder.eventSource.fetchVideosByCategory(
                language,
                country,
                topic,
                category,
                20,
                page * 20
        ).map(new VideoListMapper(holder));
    }

    public VideoContentRequest withLang(String language) {
        this.language = language;
        return this;
    }

    public VideoContentRequest withCountry(String country) {
        this.country = country;
        return this;
    }

    /**
     * The real (located) country is sent as real_country.
     */
    public VideoContentRequest withLocationCountry(String realCountry) {
        // The value is stored in topic, which execute passes as the third argument.
        this.topic = realCountry;
        return this;
    }

    public VideoContentRequest withVideoCategory(String category) {
        this.category = category;
        return this;
    }
}
