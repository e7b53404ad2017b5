/*
 * A ConstraintLayout acting as an MvpView for a comments summary; onLoggedInClick does nothing
 * until a caller assigns it.
 */
package com.evtedor.commenting.view.delegate.summary

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.mvp.MvpView

@SuppressLint("ViewConstructor")
class CommentsSummaryCard(context: Context) : ConstraintLayout(context), MvpView {

    var onLoggedInClick: () -> Unit = {}
}
