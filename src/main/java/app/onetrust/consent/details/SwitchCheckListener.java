/*
 * Handles a switch toggle for one consent item: it first reports the item's id and new state to
 * the owner's onToggle callback. It then restyles the owner's switch with the shared text color
 * and the on or off label.
 */
package app.onetrust.consent.details;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.consent.storage.BoolParser;
import kotlin.jvm.internal.Intrinsics;

import app.consent.core.internal.ui.model.ConsentItem;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final eventTracker.EventOwner owner;
    public final ConsentItem item;

    public SwitchCheckListener(eventTracker.EventOwner owner, ConsentItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.owner.onToggle.invoke(this.item.id, isChecked);

        SwitchCompat switchView = this.owner.holder.switchView;
        String label = isChecked ? this.owner.labels.onLabel : this.owner.labels.offLabel;
        // Throws NullPointerException when the holder has no switch view, before any restyling
        // happens.
        Intrinsics.checkNotNullExpressionValue(switchView, "");
        BoolParser.applyToSwitch(switchView,
                this.owner.labels.textColor,
                label);
    }
}
