/*
 * Error handler that records each reported throwable as a non-fatal exception in Firebase
 * Crashlytics.
 */
package app.crash

import app.setup.ErrorHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporter : ErrorHandler {
    override fun onError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
