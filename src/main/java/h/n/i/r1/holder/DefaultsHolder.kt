package h.n.i.r1.holder

import app.news.comments.Comments
import com.evtedor.livescores.domain.capabilities.football.match.vbz.VbzMatchCommentContent

/**
 * Turns the comments page of a match into the match page's comment contents.
 */
object DefaultsHolder {

    /**
     * One content per comment; with none, a single no-user content carries the note shown instead.
     */
    @JvmStatic
    fun transformMatchComments(comments: Comments): List<VbzMatchCommentContent> {
        if (comments.noComments || comments.comments.isEmpty()) {
            return listOf(VbzMatchCommentContent("", "", comments.commentsNote, "", "", 0, true))
        }
        return comments.comments.map {
            VbzMatchCommentContent(it.userName, it.avatar, it.comment, it.matchMinute, it.publishTime, it.points, false)
        }
    }
}
