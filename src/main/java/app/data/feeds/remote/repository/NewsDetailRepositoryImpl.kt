/*
 * Fetches one news item by uid and entry and flattens its nested, nullable schema into a
 * NewsDetailContent. A missing item is replaced by an empty schema, so a content object is still
 * produced with "" or empty lists throughout. The picture, related articles and paragraphs are
 * pulled out first and then assembled with swipe neighbours and share data. Only the first mapped
 * reply is kept.
 */
package app.data.feeds.remote.repository

import app.network.api2.EntryApi
import app.network.service.NewsDetailService
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail.DetailNewsItemSchema
import app.news.detail2.NewsDetailContent
import app.news.detail2.Paragraph
import app.news.detail2.RelatedArticle
import io.reactivex.Maybe

class NewsDetailRepositoryImpl(
    private val newsDetailApi: NewsDetailService
) : EntryApi {

    override fun getEntry(uid: String, entry: String): Maybe<NewsDetailContent> =
        newsDetailApi.getDetailNews("get_document", uid, entry, "separated_elements")
            .map { detail ->
                val item = detail.item ?: DetailNewsItemSchema()
                // Only the first photo is used; with no photos the picture is "".
                val picture = item.fotos?.foto?.firstOrNull()?.picture ?: ""
                val relatedArticles = item.related?.articles?.map { related ->
                    RelatedArticle(
                        uid = related.uid ?: "",
                        title = related.title ?: "",
                        picture = related.picture ?: "",
                        reactions = related.reactions ?: ""
                    )
                } ?: emptyList()
                // Paragraphs keep the reply's order, and type and text stay raw strings.
                val paragraphs = item.contentSplitted?.paragraphs?.map { paragraph ->
                    Paragraph(type = paragraph.type ?: "", text = paragraph.text ?: "")
                } ?: emptyList()
                // Competitions pass through as the reply gives them, while related articles and
                // paragraphs are rebuilt element by element.
                NewsDetailContent(
                    uid = item.uid ?: "",
                    title = item.title ?: "",
                    author = item.author ?: "",
                    publishTime = item.pubTimestamp?.date ?: "",
                    reactions = item.reactions ?: "",
                    commentsNote = item.commentsNote ?: "",
                    logo = item.logo ?: "",
                    picture = picture,
                    embed = item.contentSplitted?.embed ?: "",
                    content = paragraphs,
                    relatedArticles = relatedArticles,
                    competitions = item.competities?.competitions ?: emptyList(),
                    previousUid = item.swipeIds?.previousId ?: "",
                    nextUid = item.swipeIds?.nextId ?: "",
                    shareUrl = item.shareURL ?: "",
                    category = item.category ?: ""
                )
            }.firstElement()
}
