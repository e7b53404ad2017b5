/*
 * Closes the tooltip when its content is tapped: it cancels any pending show, dismisses the popup
 * if one exists and asks the page listener to refresh.
 */
package app.settings.ui;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

public final class TooltipDismissListener implements View.OnClickListener {
    public final SettingsFragment owner;

    public TooltipDismissListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.owner;
        Handler handler = settingsFragment.tooltipHandler;
        if (handler != null) {
            // Removing tooltipRunnable stops a delayed show from reopening the popup after it was
            // dismissed.
            handler.removeCallbacks(settingsFragment.tooltipRunnable);
        }
        PopupWindow popupWindow = settingsFragment.tooltipPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        settingsFragment.pageListener.onRefresh();
    }
}
