package app.match.feed;

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import app.content.mapper2.VideoMapperHolder;
import app.feature.nav.NavigationTarget;
import app.feature.repo.NavigationTargetRepository;
import h.n.i.content.video.VideoListCall;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The videos of one match, as navigation targets. The four values are, in order, the language,
 * the country, the real country and the match uuid of the video request.
 */
public class VideoRepository implements NavigationTargetRepository {
    public final VideoMapperHolder repository;

    public VideoRepository(VideoMapperHolder repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<NavigationTarget>> fetchNavigationTargets(String method, String token, String deviceId, String countryCode) {
        // Values are assigned by position, as the class comment lists them, whatever their
        // parameter names say: countryCode ends up as the sourceId.
        VideoListCall call = new VideoListCall(repository);
        call.language = method;
        call.country = token;
        call.realCountry = deviceId;
        call.sourceId = countryCode;
        // Copying into a new ArrayList widens the element type to NavigationTarget.
        return call.execute().map(videos -> new ArrayList<NavigationTarget>(videos));
    }
}
