/*
 * Handles the main notifications switch. It stores the new checked state, then saves or resets
 * through the fragment's loader and shows an "On" or "Off" overlay.
 */
package app.notifications.settings;

import android.widget.CompoundButton;

public final class NotificationsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationsAdapter presenter;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The cast needs the adapter's listener to be a NotificationsFragment; any other type
        // throws ClassCastException.
        NotificationsFragment notificationsFragment = (NotificationsFragment) this.presenter.listener;
        notificationsFragment.preferencesContract.setNotificationFavorite(z);
        // The preference is written before the loader runs, whichever branch is taken.
        if (z) {
            notificationsFragment.loader.save();
            notificationsFragment.pageListener.onShowOverlay("Notifications", "On", true);
            return;
        }
        notificationsFragment.loader.reset();
        notificationsFragment.pageListener.onShowOverlay("Notifications", "Off", true);
    }

    public NotificationsToggleListener(NotificationsAdapter notificationsAdapter) {
        this.presenter = notificationsAdapter;
    }
}
