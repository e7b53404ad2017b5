/*
 * Click listener for one analytics row: each click hands the bound item's id to the owner's
 * onSelect callback, and the clicked view itself is not used.
 */
package app.onetrust.consent.details;

import android.view.View;

import app.consent.core.internal.ui.model.ItemData;

public final class AnalyticsItemClickListener implements View.OnClickListener {
    public final AnalyticsModule.AnalyticsOwner owner;
    public final ItemData item;

    public AnalyticsItemClickListener(AnalyticsModule.AnalyticsOwner owner, ItemData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onSelect.invoke(this.item.id);
    }
}
