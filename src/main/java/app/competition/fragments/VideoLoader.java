package app.competition.fragments;

import app.content.request.VideoRequest;
import app.helpers.StringHelpers;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the videos of the page's matches, keeps them on the presenter and passes the page on; a
 * failed video request leaves the videos empty. As on the match page, videos are asked only in a
 * video region (the main screen builds its player only there).
 */
public final class VideoLoader implements io.reactivex.functions.Function {
    public final CompetitionPagePresenter presenter;

    public VideoLoader(CompetitionPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        CompetitionPageContent content = (CompetitionPageContent) obj;
        // Outside a video region the page passes through with no request, and presenter.videos is
        // left as it was.
        if (!presenter.regionChecker.isVideoCompatible()) {
            // Both branches return an Observable, so this function suits flatMap.
            return io.reactivex.Observable.just(content);
        }
        List<MatchContent> matches = new ArrayList<>();
        // Collects the matches of every match set, skipping null sets and null match lists.
        if (content.gamesetsContents != null) {
            for (GamesetsContent gamesets : content.gamesetsContents) {
                if (gamesets != null && gamesets.matches != null) {
                    matches.addAll(gamesets.matches);
                }
            }
        }
        VideoRequest request = presenter.videoRequest;
        // The request object lives on the presenter, so its matches are replaced on each call.
        request.setMatches(matches);
        // A failed request yields an empty list, so the page is still emitted.
        return StringHelpers.withTimeout(3, 3, request.execute()).onErrorReturn(EmptyListOnError.INSTANCE)
                .map(videos -> {
                    // Stored before the page is emitted, so whoever receives the page already sees
                    // the videos.
                    presenter.videos = (List) videos;
                    return content;
                });
    }
}
