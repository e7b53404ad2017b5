/*
 * Click listener that passes the bound item's id to the HideOwner's onSelect callback on each
 * click; owner and item are fixed when the listener is built.
 */
package app.onetrust.consent.details;

import android.view.View;

import app.consent.core.internal.ui.model.ItemData;

public final class ItemClickListener implements View.OnClickListener {
    public final HideModule.HideOwner owner;
    public final ItemData item;

    public ItemClickListener(HideModule.HideOwner owner, ItemData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onSelect.invoke(this.item.id);
    }
}
