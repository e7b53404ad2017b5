package h.n.i.b2.d.w.y.login;

import android.view.View;
import android.widget.Toast;

import app.rx.RetryExtensionsKt;
import app.datetime.InputUtils;
import app.rx.RxSubscriptionBridge;

public final class SendEmailClickListener implements View.OnClickListener {

    public final LoginForgetFragment fragment;

    public SendEmailClickListener(LoginForgetFragment loginForgetFragment) {
        this.fragment = loginForgetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginForgetFragment fragment = this.fragment;
        // A null Editable ends the click silently.
        if (fragment.emailField.getText() != null) {
            if (InputUtils.isValidEmail(fragment.emailField.getText().toString().trim())) {
                LoginPresenter presenter = fragment.presenter;
                String email = fragment.emailField.getText().toString().trim();
                io.reactivex.Observable request = RetryExtensionsKt.withTimeout(2, 3, presenter.loginRepository.getUserByEmail(email).toObservable());
                RxSubscriptionBridge subscriptionManager = presenter.scheduler;
                subscriptionManager.subscribe(presenter, request, new OnLoginResponse(presenter), new OnLoginError(presenter));
            } else {
                Toast.makeText(fragment.context, "Ongelding e-mailadres", Toast.LENGTH_LONG).show();
            }
        }
    }
}
