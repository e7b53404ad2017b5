/*
 * Turns a click on the basketball notification back button into a back press on the fragment's
 * backListener, and skips it when none is set.
 */
package app.basket.notifications.ui;

import android.view.View;

public final class BasketBackClickListener implements View.OnClickListener {

    public final BasketNotificationLevelFragment fragment;

    /**
     * Ctor.
     *
     * @param fragment fragment instance
     */
    public BasketBackClickListener(BasketNotificationLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The field is read at click time; onAttach fills it with the hosting activity.
        if (fragment.backListener != null) {
            fragment.backListener.onBackPressed();
        }
    }

}
