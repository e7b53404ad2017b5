/*
 * Adapts a reply row to BaseCommentView by returning, for each getter, the matching child view
 * from binding. The mapping matches CommentView field for field, but the two classes are separate,
 * so changing which child a getter returns here does not affect CommentView.
 */
package com.evtedor.commenting.view.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.comment.BaseCommentView

/**
 * Lint is silenced because the single Context-only constructor rules out inflation from XML.
 */
@SuppressLint("ViewConstructor")
class ReplyView constructor(context: Context) : BaseCommentView(context) {
    override fun getFlag(): TextView {
        return binding.flag
    }

    override fun getAvatar(): ImageView {
        return binding.avatar
    }

    override fun getAuthor(): TextView {
        return binding.author
    }

    override fun getBody(): TextView {
        return binding.body
    }

    override fun getTimeStamp(): TextView {
        return binding.timeStamp
    }

    override fun getLikeButton(): View = binding.likeButton

    override fun getLikeCount(): TextView = binding.likeCount

    override fun getReplyButton(): View = binding.replyButton

    override fun getDislikeButton(): View  = binding.dislikeButton

    override fun getDislikeCount(): TextView = binding.dislikeCount


}
