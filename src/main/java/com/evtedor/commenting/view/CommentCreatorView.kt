/*
 * A comment-entry view whose behavior is supplied from outside through function properties:
 * callers assign the authentication check, the login-required dialog, the post action and the
 * close action, and until they do each one does nothing or reports false.
 */
package com.evtedor.commenting.view

import android.content.Context
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.base.AnalyticsBase

class CommentCreatorView constructor(context: Context?) : ConstraintLayout(context) {

    private lateinit var input: EditText

    lateinit var commentEvent: AnalyticsBase

    var userAuthenticated: () -> Boolean = { false }

    var showAuthenticationRequiredDialog: () -> Unit = {}

    var onPostButtonClickAction: (String) -> Unit = {}

    var onCrossClickAction: () -> Unit = {}

    private fun setReplyHint(parentAuthor: String) {
        val replyHint = "@${parentAuthor}:"
        input.append(replyHint)
    }
}
