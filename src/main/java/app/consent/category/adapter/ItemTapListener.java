/*
 * Forwards a click on a category row to the holder's onCategoryClicked callback with the
 * identifier of the item given at construction, doing exactly what ItemClickListener does for its
 * row.
 */
package app.consent.category.adapter;

import android.view.View;
import app.consent.model.category.OneTrustCategoryDisplayableItem;

public final class ItemTapListener implements android.view.View.OnClickListener {
  public final CategoryViewHolder categoryViewHolder;
  public final OneTrustCategoryDisplayableItem oneTrustCategoryDisplayableItem;

  public ItemTapListener(CategoryViewHolder categoryViewHolder, OneTrustCategoryDisplayableItem oneTrustCategoryDisplayableItem) {
    this.categoryViewHolder = categoryViewHolder;
    this.oneTrustCategoryDisplayableItem = oneTrustCategoryDisplayableItem;
  }

  @Override
  public final void onClick(View view) {
    // The identifier is fetched when the click happens, not when the listener is built.
    categoryViewHolder.onCategoryClicked.invoke(oneTrustCategoryDisplayableItem.getOptanonIdentifier());
  }
}
