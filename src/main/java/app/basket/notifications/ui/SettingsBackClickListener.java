/*
 * Turns a click into a back press on NotificationLevelFragment's listener, and skips it when that
 * listener is null.
 */
package app.basket.notifications.ui;

import android.view.View;

public final class SettingsBackClickListener implements View.OnClickListener {

    public final NotificationLevelFragment fragment;

    /**
     * Ctor.
     *
     * @param fragment fragment instance
     */
    public SettingsBackClickListener(NotificationLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, not captured in the constructor.
        if (fragment.listener != null) {
            fragment.listener.onBackPressed();
        }
    }

}
