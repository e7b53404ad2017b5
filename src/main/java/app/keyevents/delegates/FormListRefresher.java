/*
 * Pending task that, when onRetry is called, gives the fragment's adapter the row list captured at
 * construction and redraws every item.
 */
package app.keyevents.delegates;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class FormListRefresher implements RetryListener {
   public final PaperFormFragment fragment;
   public final List forms;

   public FormListRefresher(PaperFormFragment fragment, List forms) {
      this.fragment = fragment;
      this.forms = forms;
   }

   @Override
   public final void onRetry() {
      PaperFormFragment target = this.fragment;
      List items = this.forms;
      // The whole list is replaced, so the next line refreshes every item.
      target.formAdapter.setDisplayableItems(items);
      target.formAdapter.notifyDataSetChanged();
   }
}
