/*
 * Runs account deletion when the user confirms the dialog built in SettingsFragment. The path
 * depends on the stored session's login provider. Social logins revoke permissions through an
 * asynchronous Graph API DELETE, handled by DeleteAccountCallback. Credential logins send a delete
 * request through the presenter's repository and scheduler bridge. For any other provider the
 * click does nothing.
 */
package app.settings.ui;

import android.content.DialogInterface;

import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import app.rx.RxSubscriptionBridge;
import app.rx.RetryExtensionsKt;
import app.vbz.login.model.VbzLoginProvider;
import io.reactivex.Observable;

public final class DeleteAccountDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment owner;

    public DeleteAccountDialogListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SettingsFragment settingsFragment = this.owner;
        VbzLoginProvider loginProvider = settingsFragment.sessionManager.loadSession().getLoginProvider();
        if (loginProvider == VbzLoginProvider.SOCIAL) {
            // Uses the access token the SDK holds at this moment. The dialog is passed along so
            // the callback can close it on success.
            new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions", null, HttpMethod.DELETE,
                    new DeleteAccountCallback(settingsFragment, dialogInterface)).executeAsync();
        } else {
            VbzLoginProvider credentials = VbzLoginProvider.CREDENTIALS;
            if (loginProvider == credentials) {
                SettingsPresenter settingsPresenter = settingsFragment.presenter;
                VbzSessionContent loadSession = settingsPresenter.sessionRepository.loadSession();
                // Re-reads the session from the presenter's repository and goes on only if it is
                // still a credential login, then uses that session's user id and session value for
                // the request.
                if (loadSession.getLoginProvider() == credentials) {
                    Observable deleteRequest = RetryExtensionsKt.withTimeout(10, 1,
                            settingsPresenter.deleteAccountRepository.getSession(loadSession.getUserId(), loadSession.getSession()).toObservable());
                    RxSubscriptionBridge rxSubscriptionBridge = settingsPresenter.scheduler;
                    rxSubscriptionBridge.subscribe(settingsPresenter, deleteRequest,
                            new DeleteSuccessHandler(settingsPresenter), new DeleteErrorHandler(settingsPresenter));
                }
            }
        }
    }
}
