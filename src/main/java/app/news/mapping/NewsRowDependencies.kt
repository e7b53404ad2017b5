/*
 * Holds the collaborators of the news detail screen and turns article data into its rows.
 * transformToNewsContent maps a fetched NewsDetailContent into VbzNewsDetailContent, and
 * transformToListComment maps Comments into comment entries. transformToRows then combines both
 * results with the ad server type into the ordered ViewMarker list. The config and login state are
 * read when the rows are built, not when this object is created.
 */
package app.news.mapping

import app.ads.placement.BannerRowFactory
import app.config3.ConfigHolder
import app.datetime.AdServerType
import app.locale.LocaleProvider
import app.matchdetail.nav.ViewMarker
import app.media.control.MediaController
import app.news.comments.Comments
import app.news.detail2.NewsDetailContent
import app.setup.ErrorHandler
import app.vbz.session.VbzSessionStore
import com.beltera.livescores.domain.capabilities.news.vbz.VbzArticleContent
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsCommentContent
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailArticleRow
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailCommentBottomRow
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailCommentHeaderRow
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailCommentRow
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailRow
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailTitleRow
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailWebviewRow
import com.beltera.livescores.presentation.ui.news.detail.row.VbzRelatedNewsRow
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.concurrent.TimeUnit

class NewsRowDependencies(
        val exceptionLogger: ErrorHandler,
        val configHelper: ConfigHolder,
        val sessionRepository: VbzSessionStore,
        val localeHelper: LocaleProvider,
        val adsBannerRowFactory: BannerRowFactory,
        val pelneFenStorage: MediaController
) {

    /**
     * Turns a fetched article into its screen content. The publish time is epoch seconds; a
     * value that does not parse is logged and leaves the date empty.
     */
    fun transformToNewsContent(detail: NewsDetailContent): VbzNewsDetailContent {
        // A blank time gives null without logging, and text that toLong cannot parse is logged and
        // also gives null. For example, "1700000000" seconds becomes 1700000000000 ms in the
        // device's default zone.
        val published = try {
            if (detail.publishTime.isEmpty()) null
            else DateTime(TimeUnit.SECONDS.toMillis(detail.publishTime.toLong()), DateTimeZone.getDefault())
        } catch (e: Exception) {
            exceptionLogger.onError(e)
            null
        }
        // date is printed as dd/MM/yyyy HH:mm in the default zone, or is empty when published is
        // null. embed is true for any non-empty embed string, and the category is trimmed before
        // the betting check, so " 23 " counts.
        return VbzNewsDetailContent(
                uid = detail.uid,
                title = detail.title,
                picture = detail.picture,
                article = detail.content.map { VbzArticleContent(it.text) },
                embed = detail.embed.isNotEmpty(),
                logo = detail.logo,
                date = published?.let { DateTimeFormat.forPattern("dd/MM/yyyy HH:mm").print(it) } ?: "",
                datePublished = published,
                reactions = detail.reactions,
                commentsNote = detail.commentsNote,
                author = detail.author,
                category = detail.category,
                relatedVbzNewsContents = detail.relatedArticles.map {
                    // Related entries keep only uid, title and picture, and they take the related
                    // article's reactions as their comment count.
                    VbzNewsContent(uid = it.uid, title = it.title, picture = it.picture, commentsNumber = it.reactions)
                },
                previousUid = detail.previousUid,
                nextUid = detail.nextUid,
                shareURL = detail.shareUrl,
                // Betting articles carry the age-gated category, as in the news lists.
                isBettingArticle = detail.category.trim() == BETTING_CATEGORY
        )
    }

    /**
     * The top comments of an article; with none, one entry carries the note shown instead.
     */
    fun transformToListComment(comments: Comments): List<VbzNewsCommentContent> {
        // A flagged empty state and an empty list both give one placeholder entry holding the
        // note, so the result always has at least one element.
        if (comments.noComments || comments.comments.isEmpty()) {
            return listOf(VbzNewsCommentContent(text = comments.commentsNote, noComments = true,
                    commentingOpen = comments.showButton))
        }
        // Points become the rating string, and every entry copies showButton as commentingOpen.
        return comments.comments.map {
            VbzNewsCommentContent(username = it.userName, avatarUrl = it.avatar, text = it.comment,
                    date = it.publishTime, rating = it.points.toString(), commentingOpen = comments.showButton)
        }
    }

    /**
     * Header, then the embed page or the paragraphs, an MPU (DFP only), the comments block and the
     * related news.
     */
    fun transformToRows(detail: VbzNewsDetailContent, comments: List<VbzNewsCommentContent>,
                        adsNetwork: AdServerType): List<ViewMarker> {
        // The header row is always first, so the body, ad, comment and related rows follow it in
        // the order they are added below.
        val rows = mutableListOf<ViewMarker>(VbzNewsDetailRow(0, detail))
        // An embedded article gets one webview row instead of paragraph rows, and a null paragraph
        // list adds nothing.
        if (detail.embed) {
            rows.add(VbzNewsDetailWebviewRow(detail))
        } else {
            detail.article.orEmpty().forEach { rows.add(VbzNewsDetailArticleRow(it)) }
        }
        // Only DFP gets an MPU here. It uses the config's other-MPU unit id, or an empty id when
        // that is null.
        if (adsNetwork == AdServerType.DFP) {
            rows.add(AdsMpuRow(adsNetwork, configHelper.config.DfpOtherMpuUnitId ?: "", ""))
        }
        // The header takes the first entry, which in the empty case is the placeholder carrying
        // the note; an empty list falls back to a default entry.
        rows.add(VbzNewsDetailCommentHeaderRow(comments.firstOrNull() ?: VbzNewsCommentContent(), detail,
                sessionRepository.isLoggedIn()))
        // Placeholder entries are skipped, so with no comments only the header and bottom rows
        // appear.
        comments.filterNot { it.noComments }.forEach { rows.add(VbzNewsDetailCommentRow(it)) }
        rows.add(VbzNewsDetailCommentBottomRow())
        // The title row and related rows are added only when at least one related article exists.
        val related = detail.relatedVbzNewsContents.orEmpty()
        if (related.isNotEmpty()) {
            rows.add(VbzNewsDetailTitleRow(0))
            related.forEach { rows.add(VbzRelatedNewsRow(it)) }
        }
        return rows
    }

    companion object {
        /**
         * Matched against the trimmed category text, so it must stay a string.
         */
        const val BETTING_CATEGORY = "23"
    }
}
