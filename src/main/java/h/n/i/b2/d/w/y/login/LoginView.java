/*
 * Callbacks a login presenter uses to report success or failure to its screen.
 */
package h.n.i.b2.d.w.y.login;

import app.core.mvp.MvpView;

public interface LoginView extends MvpView {
    void showGeneralError();
    void onLoginSuccess();

    void showError(String v);

    void showError2(String v);
}
