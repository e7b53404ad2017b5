/*
 * Assembles the match page DTO from optional pieces. Each field takes the page content, betting
 * list, targets or comments when present and non-empty, else a local empty default, so no DTO
 * argument is null. Navigation targets fill one of two video lists, chosen by the type of the
 * first target. Dazn content is written into the supplied match before it is read.
 */
package h.n.i.r1.holder

import app.feature.nav.NavigationTarget
import app.datetime.InputUtils
import com.evtedor.livescores.data.entities.football.match.Csb
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent
import com.evtedor.livescores.domain.capabilities.football.match.DaznContent
import com.evtedor.livescores.domain.capabilities.football.match.KeyEventsContent
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchFormContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchHeadToHeadContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.football.match.vbz.VbzMatchCommentContent
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent
import com.evtedor.livescores.domain.capabilities.shared.video.GartaRixVideoContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import org.joda.time.DateTime
import perform.goal.content.news.capabilities.News
import app.article.type.ArticleType

object MatchPageMapper {

   /**
    * Every parameter is optional, so callers pass only what they have; with no arguments the
    * result is built entirely from the empty defaults below.
    */
   fun buildPaperMatch(vbzContent: MatchPageContent? = null, targets: List<NavigationTarget>? = null,
                       dazn: DaznContent? = null, bettingContents: List<BettingContent>? = null,
                       vbzComments: List<VbzMatchCommentContent>? = listOf()): PaperMatchDto {
      if (vbzContent != null && dazn != null) {
         // This mutates the caller's match object, and it runs before the DTO is built so that the
         // match handed over already carries the dazn content; dazn is ignored when there is no
         // page content.
         vbzContent.match.dazn = dazn
      }
      // Fallbacks for missing inputs; the mutable lists are created fresh on each call, so one
      // result never shares a list with another.
      val match = MatchContent.EMPTY
      val emptyCsb = Csb("", 0.0f, "", 0.0f)
      val emptyCommentaries = mutableListOf<CommentaryContent>()
      val form = MatchFormContent.EMPTY
      val keyEventsContent = KeyEventsContent.EMPTY
      val lineups = LineupsContent.EMPTY
      val statTeamContents = mutableListOf<StatTeamContent>()
      val standingRankingsContent = TableRankingsContent()
      val topPlayerRankingsContent = mutableListOf<StatTopPlayerContent>()
      val headToHeadContent = MatchHeadToHeadContent.EMPTY
      val bettingContent = mutableListOf<BettingContent>()
      val matchVideoContent = mutableListOf<VideoContent>()
      val gartaRixVideoContent = mutableListOf<GartaRixVideoContent>()
      val vbzMatchCommentContent = mutableListOf<VbzMatchCommentContent>()
      val predictorContent = PredictorContent.EMPTY
      // A news value with blank strings, zero-millisecond DateTimes, null optionals and empty
      // lists; it is passed whatever the inputs are.
      val emptyNews: News = News("",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              DateTime(0),
              null,
              null,
              "",
              emptyList(),
              emptyList(),
              ArticleType.UNKNOWN,
              emptyList(),
              emptyList(),
              DateTime(0),
              "",
              null)

      val seasonTeamStatContent = SeasonTeamStatContent.EMPTY

      if (targets != null) {
         // The first target decides whether all targets are sport feeds videos or match videos
         if (targets.firstOrNull() is GartaRixVideoContent) {
            // Each target is cast, so a list that starts with a sport feeds video but holds any
            // other type throws ClassCastException; a null or empty target list adds nothing to
            // either video list.
            val sportsFeedsContent = targets.map { it as GartaRixVideoContent }
            gartaRixVideoContent.addAll(if (sportsFeedsContent.size > 0) sportsFeedsContent else listOf())
         } else {
            // Any first target that is not a sport feeds video sends the whole list here, so every
            // target must then be a VideoContent or the cast fails.
            val videoContent = targets.map { it as VideoContent }
            matchVideoContent.addAll(if (videoContent.size > 0) videoContent else listOf())
         }
      }
      // The csb is kept only when its url passes InputUtils.isNotEmptyString, and season stats
      // only when they are not the EMPTY instance itself, checked by identity. The predictor, the
      // 0 and the news are the same defaults on every call.
      return PaperMatchDto(
              vbzContent?.match ?: match,
              vbzContent?.csb?.takeIf { InputUtils.isNotEmptyString(it.url) } ?: emptyCsb,
              vbzContent?.commentaries?.takeIf { it.isNotEmpty() } ?: emptyCommentaries,
              vbzContent?.form ?: form,
              vbzContent?.keyEvents ?: keyEventsContent,
              vbzContent?.lineups ?: lineups,
              (vbzContent?.teamStats)?.takeIf { it.isNotEmpty() } ?: statTeamContents,
              vbzContent?.tableRankings ?: standingRankingsContent,
              vbzContent?.topPlayerStats?.takeIf { it.isNotEmpty() } ?: topPlayerRankingsContent,
              vbzContent?.headToHead ?: headToHeadContent,
              bettingContents?.takeIf { it.isNotEmpty() } ?: bettingContent,
              matchVideoContent,
              gartaRixVideoContent,
              vbzComments?.takeIf { it.isNotEmpty() } ?: vbzMatchCommentContent,
              predictorContent,
              0,
              emptyNews,
              (vbzContent?.seasonTeamStats)?.takeIf { it !== SeasonTeamStatContent.EMPTY } ?: seasonTeamStatContent
      )
   }

}
