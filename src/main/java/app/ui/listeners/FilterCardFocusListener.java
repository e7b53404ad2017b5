/*
 * Applies focus styling to a filter card. With focus, the background, text and icon take the
 * config's card focus colors and the card is raised to elevation 6. Without focus, the background
 * returns to the colorKey given at creation, text and icon take the host's unfocusedColor, and
 * elevation drops to 1.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import consent.sdk.core.ott.tv.ui.config.DetailConfig;

public final class FilterCardFocusListener
  implements View.OnFocusChangeListener
{
  public final FilterListAdapter host;
  public final FilterListAdapter.FilterCardHolder holder;
  public final DetailConfig config;
  /**
   * Background color for the unfocused state; it is parsed on every blur, so it must stay a string
   * Color.parseColor accepts.
   */
  public final String colorKey;

  public FilterCardFocusListener(FilterListAdapter host, FilterListAdapter.FilterCardHolder holder, DetailConfig config, String colorKey)
  {
    this.host = host;
    this.holder = holder;
    this.config = config;
    this.colorKey = colorKey;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      holder.layout.setBackgroundColor(Color.parseColor(config.settings.cardColors.focusBackgroundColor));
      holder.textView.setTextColor(Color.parseColor(config.settings.cardColors.focusTextColor));
      // The host tints the icon view, keeping it the same color as the card text.
      host.setIconColor(holder.iconView, Color.parseColor(config.settings.cardColors.focusTextColor));
      holder.cardView.setCardElevation(6.0F);
    }
    else
    {
      holder.layout.setBackgroundColor(Color.parseColor(colorKey));
      holder.textView.setTextColor(Color.parseColor(host.unfocusedColor));
      host.setIconColor(holder.iconView, Color.parseColor(host.unfocusedColor));
      holder.cardView.setCardElevation(1.0F);
    }
  }
}
