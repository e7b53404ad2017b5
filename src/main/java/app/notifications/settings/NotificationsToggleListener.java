package app.notifications.settings;

import android.widget.CompoundButton;

/**
 * Master notifications switch: stores the new state first, then starts or stops the loader and
 * tracks On or Off.
 */
public final class NotificationsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationsAdapter presenter;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Assumes the adapter's listener is the NotificationsFragment.
        NotificationsFragment notificationsFragment = (NotificationsFragment) this.presenter.listener;
        notificationsFragment.preferences.setNotificationsEnabled(z);
        if (z) {
            notificationsFragment.loader.start();
            notificationsFragment.tracker.trackEvent("Notifications", "On", true);
            return;
        }
        notificationsFragment.loader.stop();
        notificationsFragment.tracker.trackEvent("Notifications", "Off", true);
    }

    public NotificationsToggleListener(NotificationsAdapter notificationsAdapter) {
        this.presenter = notificationsAdapter;
    }
}
