/*
 * Forwards a click on the notification settings back control to the fragment's navigation
 * listener. The listener is read at click time, so a null listener just leaves the click with no
 * effect.
 */
package app.notifications.settings;

import android.view.View;

public final class BackPressedClickListener implements View.OnClickListener {
    public final NotificationsFragment settingsFragment;

    @Override
    public final void onClick(View v) {
        NotificationsFragment.NotificationsListener notificationsListener = this.settingsFragment.listener;
        if (notificationsListener != null) {
            notificationsListener.onBackPressed();
        }
    }

    public BackPressedClickListener(NotificationsFragment notificationsFragment) {
        this.settingsFragment = notificationsFragment;
    }
}
