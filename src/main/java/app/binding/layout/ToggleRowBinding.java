/*
 * Keeps references to the views of a relative-layout row with an icon, title and description
 * texts, two switches, a divider and an inner content container, so callers get them as one ready
 * binding.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ToggleRowBinding implements ViewBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final TextView titleText;
    /**
     * Named rootView here, unlike the rootLayout field in the sibling bindings; getRoot returns
     * this field.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * iconImg fills iconView and contentLayout fills contentContainer; the two SwitchCompat and
     * the two TextView parameters share types, so the compiler does not catch swapped arguments.
     */
    public ToggleRowBinding(@NonNull RelativeLayout root, @NonNull SwitchCompat firstSwitch, @NonNull ImageView iconImg, @NonNull SwitchCompat secondSwitch, @NonNull TextView titleText, @NonNull View divider, @NonNull TextView descriptionText, @NonNull RelativeLayout contentLayout) {
        this.rootView = root;
        this.firstSwitch = firstSwitch;
        this.iconView = iconImg;
        this.secondSwitch = secondSwitch;
        this.titleText = titleText;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.contentContainer = contentLayout;
    }
}
