package app.content.request

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import app.content.mapper2.VideoListMapper
import app.content.mapper2.VideoMapperHolder
import app.explore.repo.Request
import app.locale.LocaleProvider
import io.reactivex.Observable

/**
 * The videos of a competition's matches for the locale read at construction: those of the last 20
 * matches that have kicked off, the latest match first, asked match by match by the match uuid (a
 * match content's sourceName). matches (the competition's, in their order on its page) is set
 * before execute.
 */
class VideoRequest(private val videoFeed: VideoMapperHolder, localeHelper: LocaleProvider) : Request<List<VideoContent>> {

    private val language = localeHelper.getLanguage()
    private val country = localeHelper.getCountry2()
    private val realCountry = localeHelper.getRealCountry()

    var matches: List<MatchContent> = emptyList()

    override fun execute(): Observable<List<VideoContent>> =
        Observable.fromIterable(matches.filter { it.status?.let { status -> status.isInProgress || status.isFinished } == true }
            .takeLast(20).asReversed())
            .concatMap { videoFeed.eventSource.fetchVideosByMatch(language, country, realCountry, it.sourceName) }
            .concatMapIterable { VideoListMapper(videoFeed).apply(it) as List<VideoContent> }
            .toList().toObservable()
}
