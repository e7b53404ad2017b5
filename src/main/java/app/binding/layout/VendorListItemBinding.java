/*
 * Inflates one vendor list row and binds its children in one pass. inflate builds the view tree
 * without attaching it, optionally adds it to the parent, then looks up six required children in a
 * fixed order; if all exist, it wraps them together with the root, and otherwise it throws naming
 * the first missing id. The constructor can also be called directly with views found some other
 * way.
 */
package app.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.nakko.android.voetbalzone.R;

public final class VendorListItemBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView poweredByLogo;
    @NonNull
    public final ImageView showMoreIcon;
    @NonNull
    public final SwitchCompat switchButton;
    @NonNull
    public final TextView vendorName;
    @NonNull
    public final RelativeLayout vendorItems;
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public static VendorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, which the
        // RelativeLayout cast below relies on; the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.ot_google_vendor_list_item, parent, false);
        // When this is true, the parent must be non-null; the row is added before the child
        // checks, so a failed check throws after the row is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id of the first missing child; each failed nested check sets it and falls
        // through to the throw.
        int id;
        ImageView showMore = (ImageView) root.findViewById(R.id.gv_show_more);
        if (showMore != null) {
            SwitchCompat switchButton = (SwitchCompat) root.findViewById(R.id.switchButton);
            if (switchButton != null) {
                TextView vendorName = (TextView) root.findViewById(R.id.vendor_name);
                if (vendorName != null) {
                    View divider = root.findViewById(R.id.view3);
                    if (divider != null) {
                        TextView poweredLogo = (TextView) root.findViewById(R.id.view_powered_by_logo);
                        if (poweredLogo != null) {
                            RelativeLayout vendorItems = (RelativeLayout) root.findViewById(R.id.vl_items);
                            if (vendorItems != null) {
                                return new VendorListItemBinding((RelativeLayout) root, showMore, switchButton, vendorName, divider, poweredLogo, vendorItems);
                            }
                            id = R.id.vl_items;
                        } else {
                            id = R.id.view_powered_by_logo;
                        }
                    } else {
                        id = R.id.view3;
                    }
                } else {
                    id = R.id.vendor_name;
                }
            } else {
                id = R.id.switchButton;
            }
        } else {
            id = R.id.gv_show_more;
        }
        // For example, if the switch lookup returns null, id becomes R.id.switchButton and the
        // message ends with that id's full resource name; children after it are never checked.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public VendorListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView showMoreIcon, @NonNull SwitchCompat switchButton, @NonNull TextView vendorName, @NonNull View divider, @NonNull TextView poweredByLogo, @NonNull RelativeLayout vendorItems) {
        this.rootLayout = rootView;
        this.showMoreIcon = showMoreIcon;
        this.switchButton = switchButton;
        this.vendorName = vendorName;
        this.divider = divider;
        this.poweredByLogo = poweredByLogo;
        this.vendorItems = vendorItems;
    }
}
