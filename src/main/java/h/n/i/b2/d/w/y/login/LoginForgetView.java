package h.n.i.b2.d.w.y.login;

import app.main.mobile.feature.mvp.base.BaseView;

/**
 * View for the password-reset screen.
 */
public interface LoginForgetView extends BaseView {
    void showError();

    /**
     * Shows the given text to the user.
     */
    void showMessage(String str);
}
