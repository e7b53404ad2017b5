package app.ui.popup;

import android.widget.PopupWindow;

/**
 * Forwards popup dismissal to the factory's page listener.
 */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final TooltipPopupFactory controller;

    public DismissListener(TooltipPopupFactory tooltipPopupFactory) {
        this.controller = tooltipPopupFactory;
    }

    @Override
    public final void onDismiss() {
        // Reads the listener on every dismiss, so the value current at dismiss time is used.
        this.controller.getAnalyticsLogger().onClose();
    }
}
