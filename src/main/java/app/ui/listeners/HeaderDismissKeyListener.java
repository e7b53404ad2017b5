/*
 * Handles keys on a subgroup header row. A key that KeyCodeUtil resolves to 24 makes the
 * SubgroupScreen return to its list, stops the header from being focusable and consumes the event.
 * Every other key returns false and passes on.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import ui.consent.tv.SubgroupScreen;
import consent.sdk.core.ott.tv.util.KeyCodeUtil;

public final class HeaderDismissKeyListener
  implements View.OnKeyListener
{
  public final SpacingItemDecoration adapter;
  public final SpacingItemDecoration.SubgroupHeaderHolder holder;

  public HeaderDismissKeyListener(SpacingItemDecoration adapter, SpacingItemDecoration.SubgroupHeaderHolder holder)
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
      // Once the screen has gone back to the list, this header is no longer a focus target.
      holder.itemView.setFocusable(false);
      return true;
    }
    return false;
  }
}
