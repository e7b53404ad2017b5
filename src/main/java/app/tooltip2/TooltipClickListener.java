/*
 * On a click, clears the handler's queue, calls onRefresh on the PageListener and dismisses the
 * popup, in that order.
 */
package app.tooltip2;

import android.os.Handler;
import android.view.View;

import app.analytics.fanout.PageListener;

public final class TooltipClickListener implements View.OnClickListener {

  public final Handler handler;
  public final PageListener analyticsLogger;
  public final TooltipPopupWindow popup;

  public TooltipClickListener(final Handler handler, final PageListener analyticsLogger, final TooltipPopupWindow popup) {
      this.handler = handler;
      this.analyticsLogger = analyticsLogger;
      this.popup = popup;
  }

  @Override
  public final void onClick(View it) {
      // A null token removes every pending callback and message on this handler, not only ones
      // posted by this class.
      handler.removeCallbacksAndMessages(null);
      analyticsLogger.onRefresh();
      popup.dismiss();
  }
}
