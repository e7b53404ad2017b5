/*
 * Links a list row's focus to the PcListScreen detail view and restyles the row. On focus it calls
 * showDetails with the row's JSON and false. If the row's position differs from the one stored in
 * the screen's adapter, it stores the new position and clears navigatedToDetail. It then applies
 * the focus colors to the background, title and description. On blur it restores the theme's
 * normal colors.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import org.json.JSONObject;

import consent.sdk.core.ott.tv.model.ColorTheme;
import ui.consent.tv.PcListScreen;

public final class PcListFocusListener
  implements View.OnFocusChangeListener
{
  public final NewsPresenter adapter;
  public final JSONObject json;
  public final NewsPresenter.PcItemHolder holder;
  /**
   * Color theme passed in directly, not read from the adapter's config.
   */
  public final ColorTheme config;

  public PcListFocusListener(NewsPresenter adapter, JSONObject json, NewsPresenter.PcItemHolder holder, ColorTheme config)
  {
    this.adapter = adapter;
    this.json = json;
    this.holder = holder;
    this.config = config;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (hasFocus)
    {
      NewsPresenter.Listener listener = adapter.listener;
      int adapterPosition = holder.getAdapterPosition();
      PcListScreen screen = (PcListScreen)listener;
      // Details are shown on every focus gain, even when the position is unchanged.
      screen.showDetails(json, false);
      // navigatedToDetail is reset only when focus lands on a different row. Refocusing the same
      // row, for example at position 3 when the stored position is 3, leaves the flag as it was.
      if ((adapterPosition != -1) && (adapterPosition != screen.adapter.position))
      {
        screen.adapter.position = adapterPosition;
        screen.navigatedToDetail = false;
      }
      holder.layout.setBackgroundColor(Color.parseColor(config.focusBackgroundColor));
      holder.titleView.setTextColor(Color.parseColor(config.focusTextColor));
      // Title and description share the focus text color.
      holder.descriptionView.setTextColor(Color.parseColor(config.focusTextColor));
    }
    else
    {
      holder.layout.setBackgroundColor(Color.parseColor(config.backgroundColor));
      holder.titleView.setTextColor(Color.parseColor(config.textColor));
      holder.descriptionView.setTextColor(Color.parseColor(config.textColor));
    }
  }
}
