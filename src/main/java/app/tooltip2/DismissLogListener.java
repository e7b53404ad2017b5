/*
 * Calls onRefresh on the given PageListener each time the PopupWindow it is attached to is
 * dismissed.
 */
package app.tooltip2;

import android.widget.PopupWindow;

import app.analytics.fanout.PageListener;

public final class DismissLogListener implements PopupWindow.OnDismissListener {

  public final PageListener analyticsLogger;

  public DismissLogListener(final PageListener analyticsLogger) {
      this.analyticsLogger = analyticsLogger;
  }

  @Override
  public final void onDismiss() {
      analyticsLogger.onRefresh();
  }
}
