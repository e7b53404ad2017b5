package app.content.request

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import app.content.mapper2.VideoListMapper
import app.content.mapper2.VideoMapperHolder
import app.explore.repo.Request
import app.locale.LocaleProvider
import io.reactivex.Observable

/**
 * The latest videos of any category for the locale read at construction, first page of 20.
 */
class VideoRequest(private val videoFeed: VideoMapperHolder, localeHelper: LocaleProvider) : Request<List<VideoContent>> {

    private val language = localeHelper.getLanguage()
    private val country = localeHelper.getCountry2()
    private val realCountry = localeHelper.getRealCountry()

    override fun execute(): Observable<List<VideoContent>> =
        videoFeed.eventSource.fetchVideosByCategory(language, country, realCountry, null, 20, 0)
            .map { VideoListMapper(videoFeed).apply(it) as List<VideoContent> }
}
