/*
 * Relays a switch change for one item: the item's id and the new checked state go to the view
 * holder's onCheckedChange callback, and then the holder updates its switch display.
 */
package app.onetrust.consent.details;

import android.widget.CompoundButton;

import consent.sdk.headless.internal.ui.model.SwitchItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final SwitchItemAdapter.SwitchViewHolder viewHolder;
  public final SwitchItem item;

  @Override public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    SwitchItemAdapter.SwitchViewHolder holder = this.viewHolder;
    SwitchItem item = this.item;
    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    // The callback runs before updateSwitchState, so handlers see the change before the row's look
    // follows it.
    holder.onCheckedChange.invoke(item.id, isChecked);
    holder.updateSwitchState(isChecked);
  }

  public ItemCheckedChangeListener(SwitchItemAdapter.SwitchViewHolder switchViewHolder, SwitchItem switchItem) {
    this.viewHolder = switchViewHolder;
    this.item = switchItem;
  }
}
