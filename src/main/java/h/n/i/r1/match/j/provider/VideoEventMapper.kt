/*
 * Maps a video paired with its analytics origin into a dazn event content, blanking null strings
 * and translating the video type.
 */
package h.n.i.r1.match.j.provider

import app.beltera.content.DaznEventContent
import app.beltera.content.VideoType
import app.functional.Converter
import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent

class VideoEventMapper : Converter<Pair<VideoContent, EventOrigin>, DaznEventContent> {

   /**
    * The WSC flag is true only for that provider; any other provider, or none, gives false.
    */
   override fun convert(input: Pair<VideoContent, EventOrigin>): DaznEventContent {
      val videoContent = input.first
      val origin = input.second
      // A null subtitle, id or origin id becomes an empty string; the title and pageId are passed
      // as they are.
      return DaznEventContent(
              videoContent.subtitle ?: "",
              videoContent.id ?: "",
              when (videoContent.type) {
                 // Press conference and full game replay are renamed to CONFERENCE and REPLAY; any
                 // type not listed here maps to NONE.
                 VideoContent.VideoType.HIGHLIGHTS -> VideoType.HIGHLIGHTS
                 VideoContent.VideoType.GOALS -> VideoType.GOALS
                 VideoContent.VideoType.PRESS_CONFERENCE -> VideoType.CONFERENCE
                 VideoContent.VideoType.FULL_GAME_REPLAY -> VideoType.REPLAY
                 VideoContent.VideoType.DAZN -> VideoType.DAZN
                 else -> VideoType.NONE
              },
              videoContent.title,
              matchId = origin.matchId ?: "",
              matchUuid = origin.matchUuid ?: "",
              awayTeamId = origin.awayTeamId ?: "",
              homeTeamId = origin.homeTeamId ?: "",
              homeTeamUuid = origin.homeTeamUuid ?: "",
              awayTeamUuid = origin.awayTeamUuid ?: "",
              competitionId = origin.competitionId ?: "",
              competitionUuid = origin.competitionUuid ?: "",
              location = origin.pageId,
              providedByWSC = videoContent.provider == VideoContent.VideoProvider.WSC,
              starRating = videoContent.height)
   }


}
