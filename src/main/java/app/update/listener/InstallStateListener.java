/*
 * Listens for Play Core install state updates and asks the presenter to show its restart snackbar
 * when a given status arrives.
 */
package app.update.listener;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final UpdatePresenterImpl presenter;

    public InstallStateListener(UpdatePresenterImpl updatePresenterImpl) {
        this.presenter = updatePresenterImpl;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        UpdatePresenterImpl updatePresenterImpl = this.presenter;
        Intrinsics.checkNotNullParameter(updatePresenterImpl, "this$0");
        Intrinsics.checkNotNullParameter(installState, "installState");
        // Only install status 11 triggers the snackbar; every other status is ignored, so the same
        // status reported twice shows it twice.
        if (installState.installStatus() == 11) {
            updatePresenterImpl.showRestartSnackbar();
        }
    }
}
