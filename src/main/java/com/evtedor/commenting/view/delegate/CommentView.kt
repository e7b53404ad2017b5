/*
 * Adapts a comment row to BaseCommentView by answering each of the base class's getters with the
 * matching child view from binding, so the base class can fill in the flag, avatar, author, body
 * and time stamp and wire the like, dislike and reply controls without knowing the layout.
 */
package com.evtedor.commenting.view.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.comment.BaseCommentView

/**
 * Lint is silenced because the only constructor takes just a Context, so this view can be created
 * in code but not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class CommentView(context: Context) : BaseCommentView(context) {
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
