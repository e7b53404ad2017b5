/*
 * A callback that tells the prompt view's dismiss listener to dismiss. It does nothing when the
 * view has no listener.
 */
package app.news.prompt

import perform.goal.android.ui.news.prompt.NextArticlePromptView

class NextArticleDismissAction(val view: NextArticlePromptView) : () -> Unit {

    override fun invoke() {
        view.dismissListener?.onDismiss()
    }

}
