package app.feed

import app.datepicker.MatchesFragment
import app.datepicker.ShowViewRunnable

class ErrorHandler(val manager: MatchFeedPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        manager.exceptionLogger.log(throwable)
        manager.matchesListener?.run {
            // Assumes the listener is a MatchesFragment; any other type makes this cast throw.
            val fragment = this as MatchesFragment
            val activity = fragment.activity
            // Skips showing the view when the fragment is detached or its activity is closing.
            if (activity != null && !activity.isFinishing) {
                activity.runOnUiThread(ShowViewRunnable(fragment))
            }
        }
    }
}
