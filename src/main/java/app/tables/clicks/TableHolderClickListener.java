/*
 * Click listener that forwards a tap to the category filter holder's spinner through performClick,
 * opening it as if tapped directly.
 */
package app.tables.clicks;

import android.view.View;

public final class TableHolderClickListener implements View.OnClickListener {
  public final CategoryFilterDelegate.CategoryFilterViewHolder holder;

  public TableHolderClickListener(CategoryFilterDelegate.CategoryFilterViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    holder.getCategorySpinner().performClick();
  }
}
