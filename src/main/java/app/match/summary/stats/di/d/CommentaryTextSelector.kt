/*
 * Accepts a commentary whose type is not UNKNOWN; as a function object it can be passed directly
 * to filter and any.
 */
package app.match.summary.stats.di.d

import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent

object CommentaryTextSelector : (CommentaryContent) -> Boolean {
    override fun invoke(item: CommentaryContent): Boolean =
        item.type != CommentaryContent.CommentaryType.UNKNOWN
}
