package app.update.listener;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import m.c0.c.k_2;

/**
 * Reacts to install state changes, showing the restart snackbar only for status 11.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final UpdatePresenterImpl presenter;

    public InstallStateListener(UpdatePresenterImpl updatePresenterImpl) {
        this.presenter = updatePresenterImpl;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        UpdatePresenterImpl updatePresenterImpl = this.presenter;
        k_2.f(updatePresenterImpl, "this$0");
        // Both the captured presenter and the incoming state must be non-null.
        k_2.f(installState, "installState");
        // Every other status is ignored.
        if (installState.installStatus() == 11) {
            updatePresenterImpl.showRestartSnackbar();
        }
    }
}
