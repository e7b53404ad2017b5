/*
 * Holds direct references to the views of a row with title, subtitle, description and footer
 * texts, two switches in a relative container, and a divider, so callers can reach them without
 * lookups; getRoot returns the outer frame.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout toggleContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * The parameter order differs from the field order, so callers must pass views in exactly this
     * sequence; because the types repeat (four TextViews, two switches), a wrong order still
     * compiles but binds the wrong view.
     */
    public SwitchRowBinding(@NonNull FrameLayout rootView, @NonNull TextView descriptionText, @NonNull RelativeLayout toggleContainer, @NonNull SwitchCompat firstSwitch, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull SwitchCompat secondSwitch, @NonNull View divider, @NonNull TextView footerText) {
        this.rootLayout = rootView;
        this.descriptionText = descriptionText;
        this.toggleContainer = toggleContainer;
        this.firstSwitch = firstSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondSwitch = secondSwitch;
        this.divider = divider;
        this.footerText = footerText;
    }
}
