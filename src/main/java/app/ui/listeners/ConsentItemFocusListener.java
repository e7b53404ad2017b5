/*
 * Restyles a consent list row as it gains or loses focus, using the list colors in the adapter's
 * config. On focus it clears the fragment's navigatedToDetail flag, shows the details for this
 * row's text, and records the row's position in the adapter. On blur it only restores the normal
 * text and background colors.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import ui.consent.tv.PcListFragment;

public final class ConsentItemFocusListener
  implements View.OnFocusChangeListener
{
  /**
   * Shared adapter: supplies the color config, the listener cast to PcListFragment, and the
   * mutable position field.
   */
  public final ConsentListAdapter adapter;
  public final String text;
  public final ConsentListAdapter.ConsentItemHolder holder;

  public ConsentItemFocusListener(ConsentListAdapter adapter, String text, ConsentListAdapter.ConsentItemHolder holder)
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
      fragment.showDetails(text);
      holder.textView.setTextColor(Color.parseColor(adapter.config.settings.listColors.focusTextColor));
      holder.layout.setBackgroundColor(Color.parseColor(adapter.config.settings.listColors.focusBackgroundColor));
      // A position of -1 is skipped, so adapter.position keeps its last valid row instead of being
      // overwritten with an unbound value.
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
