/*
 * One page of news contents, with whether another page follows.
 */
package news.model

import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent

data class NewsPageContent(
        val news : List<VbzNewsContent>,
        val hasNextPage: Boolean) {
}
