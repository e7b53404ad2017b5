/*
 * Turns a click into a back press on the screen's listener; when the listener is null, the click
 * does nothing.
 */
package app.notifications.subscriptions;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
  public final SubscriptionsFragment screen;

  public BackClickListener(SubscriptionsFragment screen) {
    this.screen = screen;
  }

  @Override public final void onClick(View view) {
    SubscriptionsFragment.SubscriptionsListener listener = screen.listener;
    if (listener != null) {
      listener.onBackPressed();
    }
  }
}
