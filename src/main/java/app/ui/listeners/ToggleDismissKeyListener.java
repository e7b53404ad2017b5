/*
 * Key listener on a subgroup toggle row. When the key resolves to 24, it calls returnToList on the
 * SubgroupScreen, makes the toggle row unfocusable and returns true. Other keys return false, so
 * their normal handling runs.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import ui.consent.tv.SubgroupScreen;
import consent.sdk.core.ott.tv.util.KeyCodeUtil;

public final class ToggleDismissKeyListener
  implements View.OnKeyListener
{
  public final SpacingItemDecoration adapter;
  public final SpacingItemDecoration.SubgroupToggleHolder holder;

  public ToggleDismissKeyListener(SpacingItemDecoration adapter, SpacingItemDecoration.SubgroupToggleHolder holder)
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
      // Focusability is removed after the return, so this row cannot take focus again.
      holder.itemView.setFocusable(false);
      return true;
    }
    return false;
  }
}
