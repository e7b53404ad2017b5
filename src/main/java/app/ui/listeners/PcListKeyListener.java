/*
 * Handles keys on a PcListScreen row. Resolved code 22 records the row in the adapter, moves focus
 * into the detail fragment, stores the index in the screen's arguments and applies the selected
 * colors. Code 24 refreshes the list without consuming the key. Code 25 on row 0 keeps focus on
 * the row. Code 26 on the last item moves focus to nextFocusView.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import consent.sdk.core.ott.tv.model.ColorTheme;
import ui.consent.tv.PcListScreen;
import consent.sdk.core.ott.tv.util.KeyCodeUtil;

public final class PcListKeyListener
  implements View.OnKeyListener
{
  public final NewsPresenter adapter;
  public final NewsPresenter.PcItemHolder holder;
  public final ColorTheme config;
  /**
   * Index fixed at construction; unlike getAdapterPosition, it does not follow later moves of the
   * row.
   */
  public final int position;

  public PcListKeyListener(NewsPresenter adapter, NewsPresenter.PcItemHolder holder, ColorTheme config, int position)
  {
    this.adapter = adapter;
    this.holder = holder;
    this.config = config;
    this.position = position;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event)
  {
    boolean handled = true;
    if (KeyCodeUtil.resolve(keyCode, event) == 22)
    {
      // The chained assignment stores the holder position in the adapter and keeps it for the
      // bundle.
      int focusedPosition = adapter.position = holder.getAdapterPosition();
      PcListScreen screen = (PcListScreen)adapter.listener;
      screen.navigatedToDetail = true;
      screen.detailFragment.requestInitialFocus();
      Bundle bundle = new Bundle();
      // The focused index is saved under "OT_FOCUSED_PC_LIST_ITEM".
      bundle.putInt("OT_FOCUSED_PC_LIST_ITEM", focusedPosition);
      // setArguments replaces the screen's arguments with this single-entry bundle.
      screen.setArguments(bundle);
      holder.layout.setBackgroundColor(Color.parseColor(config.selectedBackgroundColor));
      holder.titleView.setTextColor(Color.parseColor(config.selectedTextColor));
      holder.descriptionView.setTextColor(Color.parseColor(config.selectedTextColor));
    }
    else
    {
      // The refresh does not end handling: the checks below still run, and neither matches 24, so
      // the key is returned unhandled.
      if (KeyCodeUtil.resolve(keyCode, event) == 24) {
        ((PcListScreen)adapter.listener).adapter.notifyDataSetChanged();
      }
      if ((holder.getAdapterPosition() == 0) && (KeyCodeUtil.resolve(keyCode, event) == 25))
      {
        // Requesting focus on the row's own layout keeps focus on the first row, and the key is
        // consumed.
        holder.layout.requestFocus();
      }
      else if ((position == adapter.items.length() - 1) && (KeyCodeUtil.resolve(keyCode, event) == 26))
      {
        // Reached only when position equals items.length() - 1; with 5 items that is position 4.
        PcListScreen screen = (PcListScreen)adapter.listener;
        screen.navigatedToDetail = false;
        screen.nextFocusView.requestFocus();
      }
      else
      {
        handled = false;
      }
    }
    return handled;
  }
}
