/*
 * Keeps a list row's colors in step with its focus and updates the PcListFragment. Gaining focus
 * clears navigatedToDetail, shows details for the row's text, sets the focus colors and saves the
 * row's position in the adapter. Losing focus puts back the plain text and background colors.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import ui.consent.tv.PcListFragment;

public final class ListItemFocusListener
  implements View.OnFocusChangeListener
{
  public final ListAdapter adapter;
  public final String text;
  public final ListAdapter.ListItemHolder holder;

  public ListItemFocusListener(ListAdapter adapter, String text, ListAdapter.ListItemHolder holder)
  {
    this.adapter = adapter;
    this.text = text;
    this.holder = holder;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      PcListFragment fragment = (PcListFragment)adapter.listener;
      fragment.navigatedToDetail = false;
      // The detail pane follows focus, so moving through rows updates it without any key press.
      fragment.showDetails(text);
      holder.textView.setTextColor(Color.parseColor(adapter.config.settings.listColors.focusTextColor));
      holder.layout.setBackgroundColor(Color.parseColor(adapter.config.settings.listColors.focusBackgroundColor));
      // Only a valid, changed position is written; -1 leaves the stored value alone.
      if ((holder.getAdapterPosition() != -1) && (holder.getAdapterPosition() != adapter.position)) {
        adapter.position = holder.getAdapterPosition();
      }
    }
    else
    {
      holder.textView.setTextColor(Color.parseColor(adapter.config.settings.listColors.textColor));
      holder.layout.setBackgroundColor(Color.parseColor(adapter.config.settings.listColors.backgroundColor));
    }
  }
}
