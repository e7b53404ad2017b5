/*
 * Presenter holding the scheduler and account API for a LoginForgetView; OnLoginError and
 * OnLoginResponse act through its view.
 */
package h.n.i.b2.d.w.y.login

import app.core.mvp.BasePresenter
import app.rx.RxSubscriptionBridge
import app.network.api2.AccountApi

class LoginPresenter(@JvmField val scheduler: RxSubscriptionBridge,
                     @JvmField val loginRepository: AccountApi) : BasePresenter<LoginForgetView>() {


}
