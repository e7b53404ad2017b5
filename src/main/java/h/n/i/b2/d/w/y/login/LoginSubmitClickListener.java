/*
 * Submits LoginFragment's username and password. Both are trimmed and must be non-empty, otherwise
 * the presenter's view, when present, shows a general error. A valid pair starts the repository
 * login wrapped by withTimeout(10, 1, ...) and subscribes through the presenter's scheduler with
 * OnFetchSessionSuccess and OnSessionError.
 */
package h.n.i.b2.d.w.y.login;

import android.view.View;

import app.rx.RetryExtensionsKt;
import app.home.main.BaseAdFragment;
import app.rx.RxSubscriptionBridge;

public final class LoginSubmitClickListener implements View.OnClickListener {

    public final LoginFragment fragment;

    public LoginSubmitClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginFragment fragment = this.fragment;
        // If either Editable is null the click does nothing at all, not even the error.
        if (fragment.usernameField.getText() != null && fragment.passwordField.getText() != null) {
            // The cast only retypes the inherited presenter field as SessionPresenter.
            SessionPresenter presenter = ((BaseAdFragment<LoginView, SessionPresenter>) fragment).presenter;
            String username = fragment.usernameField.getText().toString().trim();
            String password = fragment.passwordField.getText().toString().trim();
            // Trimming first makes whitespace-only input count as empty: a password of "   "
            // becomes "" and takes the error branch.
            if (username.length() != 0 && password.length() != 0) {
                io.reactivex.Observable request = RetryExtensionsKt.withTimeout(10, 1, presenter.loginRepository.login(username, password).toObservable());
                FetchSessionFunction sessionLoader = new FetchSessionFunction(presenter);
                // The login stream is chained through FetchSessionFunction. The success handler
                // subscribes to that chained stream, not to the raw login stream.
                io.reactivex.Observable loginRequest = request.flatMap(new ObservableMapper(sessionLoader));
                RxSubscriptionBridge subscriptionManager = presenter.scheduler;
                subscriptionManager.subscribe(presenter, loginRequest, new OnFetchSessionSuccess(presenter), new OnSessionError(presenter));
            } else {
                LoginView loginView = presenter.view;
                if (loginView != null) {
                    loginView.showGeneralError();
                }
            }
        }
    }
}
