/*
 * Click listener that forwards a tap to the filter holder's category spinner through performClick,
 * opening it as if tapped directly.
 */
package app.tables.clicks;

import android.view.View;

public final class TableButtonClickListener implements View.OnClickListener {
  public final TeamStatFilterAdapter.FilterViewHolder holder;

  public TableButtonClickListener(TeamStatFilterAdapter.FilterViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    holder.getCategorySpinner().performClick();
  }
}
