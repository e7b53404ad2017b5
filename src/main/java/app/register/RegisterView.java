/*
 * Display contract for the registration presenter: showing and hiding progress, a form error, a
 * success message or a general error toast.
 */
package app.register;

import app.core.mvp.MvpView;

public interface RegisterView extends MvpView {
    void hideLoading();

    void showFormError(String str);

    void showLoading();

    void showRegisterSuccess(String str);

    void showToastError();
}
