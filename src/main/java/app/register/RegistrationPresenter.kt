/*
 * Registration presenter holding a subscription bridge, a request API and an error handler; the
 * handler classes in this package read these fields.
 */
package app.register

import app.core.mvp.BasePresenter
import app.network.api2.RequestApi
import app.rx.RxSubscriptionBridge
import app.setup.ErrorHandler

class RegistrationPresenter(@JvmField val scheduler: RxSubscriptionBridge,
                            @JvmField val registrationRepository: RequestApi,
                            val exceptionLogger: ErrorHandler) : BasePresenter<RegisterView>() {

    /**
     * Base teardown runs first, then the presenter passes itself to the bridge's dispose.
     */
    override fun destroy() {
        super.destroy()
        scheduler.dispose(this)
    }
}
