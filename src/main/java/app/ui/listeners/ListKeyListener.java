/*
 * Handles keys on a PcListFragment list row. Resolved code 22 saves the row's position, moves
 * focus to the detail pane and paints the row with the selected colors. Code 25 on the first row
 * moves focus to the header. Only these two cases consume the event.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import ui.consent.tv.PcListFragment;
import consent.sdk.core.ott.tv.util.KeyCodeUtil;

public final class ListKeyListener
  implements View.OnKeyListener
{
  public final ListAdapter adapter;
  public final ListAdapter.ListItemHolder holder;

  public ListKeyListener(ListAdapter adapter, ListAdapter.ListItemHolder holder)
  {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event)
  {
    boolean handled = true;
    if (KeyCodeUtil.resolve(keyCode, event) == 22)
    {
      // The position is saved before focus leaves the list, so the adapter knows which row was
      // last used.
      adapter.position = holder.getAdapterPosition();
      ((PcListFragment)adapter.listener).moveFocusToDetail();
      // Selected colors differ from the focus colors and keep this row marked after focus has
      // moved away.
      holder.textView.setTextColor(Color.parseColor(adapter.config.settings.listColors.selectedTextColor));
      holder.layout.setBackgroundColor(Color.parseColor(adapter.config.settings.listColors.selectedBackgroundColor));
    }
    else if ((holder.getAdapterPosition() == 0) && (KeyCodeUtil.resolve(keyCode, event) == 25))
    {
      ((PcListFragment)adapter.listener).moveFocusToHeader();
    }
    else
    {
      // All other keys return false so default navigation applies.
      handled = false;
    }
    return handled;
  }
}
