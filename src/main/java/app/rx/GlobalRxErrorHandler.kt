package app.rx

import android.app.Application
import app.di.component.ApplicationInitializer
import app.logging.PageAdListener
import app.setup.ErrorHandler
import com.evtedor.android.scheduler.GlobalHandlerException
import io.reactivex.plugins.RxJavaPlugins

/**
 * Sets up a global RxJava error handler that wraps every error it receives in a
 * [GlobalHandlerException] and reports it to the exception logger.
 */
internal class GlobalRxErrorHandler(
    private val exceptionLogger: ErrorHandler,
    private val debugLogger: PageAdListener
) : ApplicationInitializer {

    override fun initialize(application: Application) {
        // Every error reaching RxJava's global hook is wrapped before logging, so reports from
        // this path can be told apart from errors logged at a subscription.
        RxJavaPlugins.setErrorHandler { throwable ->
            exceptionLogger.onError(GlobalHandlerException(throwable))
        }
        debugLogger.loadAd("RxJavaGlobalErrorHandler", "Initialized global error handler")
    }
}
