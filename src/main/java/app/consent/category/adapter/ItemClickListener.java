/*
 * Forwards a click on a category row to the holder's onCategoryClicked callback, passing the
 * identifier of the item this listener was built with, so each bound row reports its own item.
 */
package app.consent.category.adapter;

import android.view.View;
import app.consent.model.category.OneTrustCategoryDisplayableItem;

public final class ItemClickListener implements android.view.View.OnClickListener {
  public final CategoryViewHolder categoryViewHolder;
  public final OneTrustCategoryDisplayableItem oneTrustCategoryDisplayableItem;

  public ItemClickListener(CategoryViewHolder categoryViewHolder, OneTrustCategoryDisplayableItem oneTrustCategoryDisplayableItem) {
    this.categoryViewHolder = categoryViewHolder;
    this.oneTrustCategoryDisplayableItem = oneTrustCategoryDisplayableItem;
  }

  @Override
  public final void onClick(View view) {
    // The identifier is fetched when the click happens, not when the listener is built.
    categoryViewHolder.onCategoryClicked.invoke(oneTrustCategoryDisplayableItem.getOptanonIdentifier());
  }
}
