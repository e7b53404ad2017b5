/*
 * Records in preferences that the notification prompt has been shown, then shows the fragment's
 * shared popup window under the bell view, raised by 20 dp so it overlaps the bell.
 */
package app.basketball.odds;

import android.widget.PopupWindow;

import perform.goal.android.ui.main.GoalTextView;

import app.datetime.AppUtils;

public final class BellPopupRunnable implements Runnable {
    public final BasketMatchFragment fragment;

    @Override
    public final void run() {
        fragment.appPreferences.setNotificationPromptShown(true);
        PopupWindow popup = fragment.popupWindow;
        GoalTextView bell = fragment.bell;
        popup.showAsDropDown(bell, 0, -AppUtils.dpToPx(20.0F));
    }

    public BellPopupRunnable(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
