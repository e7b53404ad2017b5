/*
 * Turns a click into a back press on the fragment's listener, and does nothing while that listener
 * is null.
 */
package app.basket.notifications.ui;

import android.view.View;

public final class ActionBackClickListener implements View.OnClickListener {

    public final NotificationsFragment fragment;

    /**
     * Ctor.
     *
     * @param fragment fragment instance
     */
    public ActionBackClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read on every click, so a listener set or cleared after construction
        // takes effect.
        if (fragment.listener != null) {
            fragment.listener.onBackPressed();
        }
    }

}
