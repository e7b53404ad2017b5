package app.settings.ui;

import android.content.DialogInterface;

import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import h.n.navigation.NavigationExtensionsKt;
import app.rx.RxSubscriptionBridge;
import app.helpers.StringHelpers;
import app.platform.user.session.domain.login.model.LoginProvider;
import io.reactivex.Observable;

public final class DeleteAccountDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment owner;

    public DeleteAccountDialogListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SettingsFragment settingsFragment = this.owner;
        // Only SOCIAL and CREDENTIALS logins trigger a delete; any other provider leaves the
        // dialog open with no action.
        LoginProvider loginProvider = settingsFragment.sessionManager.loadSession().loginProvider;
        if (loginProvider == LoginProvider.SOCIAL) {
            // The social path revokes the app's Graph permissions; success is handled by
            // DeleteAccountCallback, which also dismisses the dialog.
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions", null, HttpMethod.DELETE,
                    new DeleteAccountCallback(settingsFragment, dialogInterface)).executeAsync();
        } else {
            LoginProvider credentials = LoginProvider.CREDENTIALS;
            if (loginProvider == credentials) {
                SettingsPresenter settingsPresenter = settingsFragment.presenter;
                VbzSessionContent loadSession = settingsPresenter.sessionRepository.loadSession();
                // The session is read again from the presenter's repository, so a change since the
                // first read skips the request.
                if (loadSession.loginProvider == credentials) {
                    // The delete call is wrapped with a timeout of 10 in unit 1 before it is
                    // subscribed.
                    Observable deleteRequest = StringHelpers.withTimeout(10, 1,
                            settingsPresenter.deleteAccountRepository.deleteAccount(loadSession.userId, loadSession.session));
                    RxSubscriptionBridge rxSubscriptionBridge = settingsPresenter.scheduler;
                    // Success and error go to separate handlers; this path does not dismiss the
                    // dialog itself.
                    NavigationExtensionsKt.subscribe(rxSubscriptionBridge, settingsPresenter, deleteRequest,
                            new DeleteSuccessHandler(settingsPresenter), null, new DeleteErrorHandler(settingsPresenter), 8, null);
                }
            }
        }
    }
}
