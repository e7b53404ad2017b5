/*
 * Completes an in-app update through the presenter's update manager when its view is clicked,
 * whatever view it is.
 */
package app.update.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateClickListener implements View.OnClickListener {
    public final UpdatePresenterImpl presenter;

    public UpdateClickListener(UpdatePresenterImpl updatePresenterImpl) {
        this.presenter = updatePresenterImpl;
    }

    @Override
    public final void onClick(View view) {
        UpdatePresenterImpl updatePresenterImpl = this.presenter;
        Intrinsics.checkNotNullParameter(updatePresenterImpl, "this$0");
        // Reads the presenter's appUpdateManager field at click time, so that field must be set
        // before any click.
        updatePresenterImpl.appUpdateManager.completeUpdate();
    }
}
