package app.basket.notifications.ui;

import android.view.View;

/**
 * Opens the teams screen through the fragment that listens to the adapter.
 */
public final class SecondActionClickListener implements View.OnClickListener {

    public final NotificationsAdapter host;

    /**
     * Ctor.
     *
     * @param host adapter instance
     */
    public SecondActionClickListener(NotificationsAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (host.listener != null) {
            // The cast assumes the adapter listener is always a NotificationsFragment; any
            // other type throws ClassCastException.
            NotificationsFragment fragment = (NotificationsFragment) host.listener;
            if (fragment.listener != null) {
                fragment.listener.openTeams(fragment.getFragmentManager());
            }
        }
    }

}
