/*
 * Restyles a navigation row when its focus changes and shows the row's JSON in the
 * NavigationScreen. On focus it resets navigatedToDetail to false, passes the JSONObject to
 * showDetails, applies the list focus colors and stores the row's position in the adapter. On blur
 * it only restores the normal list colors.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import org.json.JSONObject;

import ui.consent.tv.NavigationScreen;

public final class JsonItemFocusListener
  implements View.OnFocusChangeListener
{
  public final FeedAdapter adapter;
  /**
   * JSON for this row, passed unchanged to showDetails each time the row gains focus.
   */
  public final JSONObject json;
  public final FeedAdapter.NavigationItemHolder holder;

  public JsonItemFocusListener(FeedAdapter adapter, JSONObject json, FeedAdapter.NavigationItemHolder holder)
  {
    this.adapter = adapter;
    this.json = json;
    this.holder = holder;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      NavigationScreen screen = (NavigationScreen)adapter.listener;
      // Resetting the flag records that focus is back in the list rather than in the detail pane.
      screen.navigatedToDetail = false;
      screen.showDetails(json);
      holder.textView.setTextColor(Color.parseColor(adapter.config.settings.listColors.focusTextColor));
      holder.layout.setBackgroundColor(Color.parseColor(adapter.config.settings.listColors.focusBackgroundColor));
      // -1 is ignored, so an unbound holder cannot clobber the saved position.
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
