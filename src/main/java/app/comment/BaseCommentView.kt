/*
 * Declares an abstract ConstraintLayout-based comment view: subclasses supply the author, avatar,
 * body, like, dislike, flag, reply and timestamp views, and callers can attach an actions object
 * and an unauthenticated-dialog callback.
 */
package app.comment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseCommentView protected constructor() : ConstraintLayout(null) {
    var commentViewActions: CommentViewActions? = null
    /**
     * Declared lateinit, so reading or invoking it before a value is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var showUserUnauthenticatedDialog: () -> (Unit)

    abstract val author: TextView
    abstract val avatar: ImageView
    abstract val body: TextView
    abstract val dislikeButton: View
    abstract val dislikeCount: TextView
    abstract val flag: TextView
    abstract val likeButton: View
    abstract val likeCount: TextView
    abstract val replyButton: View
    abstract val timeStamp: TextView
}
