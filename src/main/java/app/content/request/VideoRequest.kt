package app.content.request

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import app.content.mapper2.VideoMapperHolder
import app.explore.repo.Request
import app.locale.LocaleProvider

/**
 * Neither constructor argument is stored, so this request keeps no feed or locale state.
 */
class VideoRequest(videoFeed: VideoMapperHolder, localeHelper: LocaleProvider) : Request<List<VideoContent>> {

    init {
        // The locale values are read but not kept
        localeHelper.getLanguage()
        localeHelper.getCountry2()
        localeHelper.getRealCountry()
    }


}
