package h.n.i.r1.match.j.provider

import app.beltera.content.DaznEventContent
import app.core.analytics.events.dazn.domain.model.VideoType
import app.functional.Converter
import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent

/**
 * Flattens a video and its event origin into one analytics payload. Null ids and subtitle become
 * empty strings.
 */
class VideoEventMapper : Converter<Pair<VideoContent, EventOrigin>, DaznEventContent> {

   /**
    * The title, page id and height pass through unchanged. A null origin id is sent as an empty
    * string, not omitted.
    */
   override fun convert(input: Pair<VideoContent, EventOrigin>): DaznEventContent {
      val videoContent = input.first
      val origin = input.second
      return DaznEventContent(
              videoContent.subtitle ?: "",
              videoContent.id ?: "",
              when (videoContent.category) {
                 // Categories with no case here, including a null category, map to VideoType.NONE.
                 VideoContent.Category.HIGHLIGHT -> VideoType.HIGHLIGHTS
                 VideoContent.Category.GOAL -> VideoType.GOALS
                 VideoContent.Category.CONFERENCE -> VideoType.CONFERENCE
                 VideoContent.Category.REPLAY -> VideoType.REPLAY
                 VideoContent.Category.DAZN -> VideoType.DAZN
                 else -> VideoType.NONE
              },
              videoContent.title,
              origin.matchId ?: "",
              origin.matchUuid ?: "",
              origin.awayTeamId ?: "",
              origin.homeTeamId ?: "",
              origin.homeTeamUuid ?: "",
              origin.awayTeamUuid ?: "",
              origin.competitionId ?: "",
              origin.competitionUuid ?: "",
              origin.pageId,
              videoContent.provider == VideoContent.VideoProvider.WSC,
              videoContent.height)
   }


}
