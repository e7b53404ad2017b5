/*
 * Turns a click on a consent row's toggle into a consent change. It reads whether the toggle is
 * checked, reports the item's category id, type, new state and item id to the fragment's consent
 * listener, and stores the matching status string on the item.
 */
package app.onetrust.consent.details;

import android.view.View;

import java.util.Objects;

public final class ConsentOptionClickListener implements View.OnClickListener {
  public final TabFragment fragment;
  public final TabFragment.ConsentViewHolder viewHolder;
  public final int position;

  /**
   * The position is fixed when the listener is made, so at click time it must still index the same
   * entry in the fragment's items list.
   */
  @Override public final void onClick(View v) {
    TabFragment tabFragment = this.fragment;
    TabFragment.ConsentViewHolder holder = this.viewHolder;
    int position = this.position;
    Objects.requireNonNull(tabFragment);
    if (holder.consentToggle.isChecked()) {
      tabFragment.consentListener.onConsentChanged(tabFragment.items.get(position).categoryId, tabFragment.items.get(position).itemType, true, tabFragment.items.get(position).itemId);
      tabFragment.items.get(position).consentStatus = "OPT_IN";
    } else {
      tabFragment.consentListener.onConsentChanged(tabFragment.items.get(position).categoryId, tabFragment.items.get(position).itemType, false, tabFragment.items.get(position).itemId);
      tabFragment.items.get(position).consentStatus = "OPT_OUT";
    }
  }

  public ConsentOptionClickListener(TabFragment tabFragment, TabFragment.ConsentViewHolder consentViewHolder, int position) {
    this.fragment = tabFragment;
    this.viewHolder = consentViewHolder;
    this.position = position;
  }
}
