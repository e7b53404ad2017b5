/*
 * Holds the scheduler, session store, account API, login-state subject and error handler that
 * FetchSessionFunction, OnFetchSessionSuccess and OnSessionError reach through it.
 */
package h.n.i.b2.d.w.y.login

import app.core.mvp.BasePresenter
import app.rx.RxSubscriptionBridge
import app.setup.ErrorHandler
import app.vbz.login.model.VbzLoginState
import app.vbz.session.VbzSessionStore
import app.network.api2.AccountApi
import io.reactivex.subjects.Subject

class SessionPresenter(@JvmField val scheduler: RxSubscriptionBridge,
                       val sessionRepository: VbzSessionStore,
                       @JvmField val loginRepository: AccountApi,
                       val dispatcher: Subject<VbzLoginState>,
                       val exceptionLogger: ErrorHandler) : BasePresenter<LoginView>() {



    /**
     * After the base teardown, drops the subscriptions the scheduler tracks for this presenter
     * instance.
     */
    override fun destroy() {
        super.destroy()
        scheduler.dispose(this)
    }
}
