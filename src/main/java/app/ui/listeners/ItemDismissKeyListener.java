/*
 * Key listener for a subgroup item row. Resolved code 24 calls returnToList on the SubgroupScreen
 * reached through the adapter's listener, clears the row's focusability and reports the event
 * handled. Other keys are reported unhandled.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import ui.consent.tv.SubgroupScreen;
import consent.sdk.core.ott.tv.util.KeyCodeUtil;

public final class ItemDismissKeyListener
  implements View.OnKeyListener
{
  public final SpacingItemDecoration adapter;
  public final SpacingItemDecoration.SubgroupItemHolder holder;

  public ItemDismissKeyListener(SpacingItemDecoration adapter, SpacingItemDecoration.SubgroupItemHolder holder)
  {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event)
  {
    if (KeyCodeUtil.resolve(keyCode, event) == 24)
    {
      ((SubgroupScreen)adapter.listener).returnToList();
      // Turning focus off here stops this item from taking focus after the return.
      holder.itemView.setFocusable(false);
      return true;
    }
    return false;
  }
}
