package app.basket.notifications.ui;

import android.view.View;

/**
 * Opens the settings screen through the fragment that listens to the adapter.
 */
public final class FirstActionClickListener implements View.OnClickListener {

    public final NotificationsAdapter host;

    /**
     * Ctor.
     *
     * @param host adapter instance
     */
    public FirstActionClickListener(NotificationsAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (host.listener != null) {
            // The cast assumes the adapter listener is always a NotificationsFragment; any
            // other type throws ClassCastException.
            NotificationsFragment fragment = (NotificationsFragment) host.listener;
            if (fragment.listener != null) {
                fragment.listener.openSettings(fragment.getFragmentManager());
            }
        }
    }

}
