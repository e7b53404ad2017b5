/*
 * View contract that LoginForgetFragment implements to report failure and show text messages.
 */
package h.n.i.b2.d.w.y.login;

import app.core.mvp.MvpView;

public interface LoginForgetView extends MvpView {
    void showError();

    void showMessage(String str);
}
