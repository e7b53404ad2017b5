/*
 * Handles keys on a NavigationScreen list row. Resolved code 22 stores the row position, sets
 * navigatedToDetail, focuses the detail fragment's first item, clears focus from the search view
 * and the filter and back buttons, and marks the row with the selected colors. Code 25 on row 0
 * moves focus to the range button that matches selectedRange. Other keys return false.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import ui.consent.tv.NavigationScreen;
import consent.sdk.core.ott.tv.util.KeyCodeUtil;

public final class NavigationKeyListener
  implements View.OnKeyListener
{
  public final FeedAdapter adapter;
  public final FeedAdapter.NavigationItemHolder holder;

  public NavigationKeyListener(FeedAdapter adapter, FeedAdapter.NavigationItemHolder holder)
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
      adapter.position = holder.getAdapterPosition();
      NavigationScreen screen = (NavigationScreen)adapter.listener;
      // Set to true here, while the focus listener resets it to false whenever a row regains
      // focus.
      screen.navigatedToDetail = true;
      screen.detailFragment.focusFirstItem();
      // Focus is cleared from these three controls after the detail item has been focused.
      screen.searchView.clearFocus();
      screen.filterButton.clearFocus();
      screen.backButton.clearFocus();
      holder.textView.setTextColor(Color.parseColor(adapter.config.settings.listColors.selectedTextColor));
      holder.layout.setBackgroundColor(Color.parseColor(adapter.config.settings.listColors.selectedBackgroundColor));
    }
    else if ((holder.getAdapterPosition() == 0) && (KeyCodeUtil.resolve(keyCode, event) == 25))
    {
      NavigationScreen screen = (NavigationScreen)adapter.listener;
      Button button;
      // Maps selectedRange to its button: "A_F", "G_L", "M_R" or "S_Z". For example, "M_R" focuses
      // rangeMrButton.
      if (screen.selectedRange.equals("A_F"))
      {
        button = screen.rangeAfButton;
      }
      else if (screen.selectedRange.equals("G_L"))
      {
        button = screen.rangeGlButton;
      }
      else if (screen.selectedRange.equals("M_R"))
      {
        button = screen.rangeMrButton;
      }
      else
      {
        // Any other range value returns with handled still true, so the key is consumed but focus
        // does not move.
        if (!screen.selectedRange.equals("S_Z")) {
          return handled;
        }
        button = screen.rangeSzButton;
      }
      button.requestFocus();
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
