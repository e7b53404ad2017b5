/*
 * Chooses a text and background color for a group row from its focus state and passes both to
 * GroupListAdapter.applyColors. Focused rows use the config's list focus colors. Unfocused rows
 * keep the background string given at construction and take their text color from
 * config.getTextColor().
 */
package app.ui.listeners;

import android.view.View;

import consent.sdk.core.ott.tv.model.ColorTheme;

public final class GroupFocusListener
  implements View.OnFocusChangeListener
{
  public final GroupListAdapter host;
  public final GroupListAdapter.GroupItemHolder holder;
  public final String key;

  public GroupFocusListener(GroupListAdapter host, GroupListAdapter.GroupItemHolder holder, String key)
  {
    this.host = host;
    this.holder = holder;
    this.key = key;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    // Without focus the background keeps the color passed in at creation.
    String backgroundColor = key;
    // Assigned in both branches before the shared applyColors call below.
    String textColor;
    if (hasFocus)
    {
      ColorTheme colors = host.config.settings.listColors;
      textColor = colors.focusTextColor;
      backgroundColor = colors.focusBackgroundColor;
    }
    else
    {
      textColor = host.config.getTextColor();
    }
    GroupListAdapter.applyColors(holder, textColor, backgroundColor);
  }
}
