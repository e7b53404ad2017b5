/*
 * Handles keys on a group row. Resolved code 22 or 21 asks the adapter's summaryListener to
 * navigate to the subgroups of the JSON object at this row's position. Code 24 calls onBackKey.
 * The method always returns false, so every key continues to default handling.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONException;

import app.helpers.StringHelpers;
import consent.sdk.core.ott.tv.util.KeyCodeUtil;

public final class SubgroupKeyListener
  implements View.OnKeyListener
{
  public final GroupListAdapter adapter;
  public final GroupListAdapter.GroupItemHolder holder;

  public SubgroupKeyListener(GroupListAdapter adapter, GroupListAdapter.GroupItemHolder holder)
  {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event)
  {
    if ((KeyCodeUtil.resolve(keyCode, event) == 22) || (KeyCodeUtil.resolve(keyCode, event) == 21)) {
      try
      {
        // getJSONObject throws JSONException when the position has no object, for example -1 or an
        // index past the end.
        adapter.summaryListener.navigateToSubgroups(adapter.jsonArray.getJSONObject(holder.getAdapterPosition()), true);
      }
      catch (JSONException exception)
      {
        // A failed lookup is logged with a message prefix and the navigation is skipped.
        StringHelpers.appendAndLog(exception, StringHelpers.newBuilder("Error in navigating to subgroups : "), 6, "OneTrust");
      }
    }
    // This is a separate check, not an else; the back handling runs on its own test of the
    // resolved code.
    if (KeyCodeUtil.resolve(keyCode, event) == 24) {
      adapter.summaryListener.onBackKey();
    }
    return false;
  }
}
