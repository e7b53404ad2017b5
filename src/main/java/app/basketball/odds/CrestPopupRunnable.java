/*
 * Marks the tooltip as shown in preferences before showing anything, then drops the fragment's
 * shared popup window below the home crest, shifted up by 5 dp.
 */
package app.basketball.odds;

import android.widget.ImageView;
import android.widget.PopupWindow;

import app.datetime.AppUtils;

public final class CrestPopupRunnable implements Runnable {
    public final BasketMatchFragment fragment;

    @Override
    public final void run() {
        fragment.appPreferences.setTooltipShown(true);
        PopupWindow popup = fragment.popupWindow;
        ImageView crest = fragment.crestHome;
        popup.showAsDropDown(crest, 0, -AppUtils.dpToPx(5.0F));
    }

    public CrestPopupRunnable(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
