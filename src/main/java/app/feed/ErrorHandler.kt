package app.feed

import androidx.fragment.app.Fragment
import app.datepicker.ShowViewRunnable

class ErrorHandler(val manager: MatchFeedPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        manager.exceptionLogger.onError(throwable)
        manager.homePageCallback?.run {
            // Assumes the listener is the matches fragment; any other type makes this cast throw.
            val fragment = this as Fragment
            val activity = fragment.activity
            // Skips showing the view when the fragment is detached or its activity is closing.
            if (activity != null && !activity.isFinishing) {
                activity.runOnUiThread(ShowViewRunnable(fragment))
            }
        }
    }
}
