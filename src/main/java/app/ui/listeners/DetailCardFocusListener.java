/*
 * Switches a detail card between focused and unfocused styling. Focused colors come from the
 * config's card colors. Unfocused styling uses the background string passed in at creation, plus
 * the host's unfocusedColor for the text and the icon. Elevation goes to 6 on focus and back to 1
 * on blur, so the focused card sits above its neighbors.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import consent.sdk.core.ott.tv.ui.config.DetailConfig;

public final class DetailCardFocusListener
  implements View.OnFocusChangeListener
{
  public final DetailListAdapter host;
  public final DetailListAdapter.DetailCardHolder holder;
  public final DetailConfig config;
  /**
   * Unfocused background color string; Color.parseColor throws IllegalArgumentException if it is
   * not a color format it accepts, such as "#RRGGBB".
   */
  public final String colorKey;

  public DetailCardFocusListener(DetailListAdapter host, DetailListAdapter.DetailCardHolder holder, DetailConfig config, String colorKey)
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
      // The icon is tinted with the focus text color so that icon and label change together.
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
