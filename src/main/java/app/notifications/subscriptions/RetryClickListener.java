/*
 * Retries a failed load: asks the screen's presenter to load items again, then hides the error
 * layout and shows the spinner in its place.
 */
package app.notifications.subscriptions;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
  public final SubscriptionsFragment screen;

  public RetryClickListener(SubscriptionsFragment screen) {
    this.screen = screen;
  }

  @Override public final void onClick(View view) {
    SubscriptionsFragment fragment = screen;
    fragment.presenter.loadItems();
    fragment.errorLayout.setVisibility(View.GONE);
    fragment.spinnerLayout.setVisibility(View.VISIBLE);
  }
}
