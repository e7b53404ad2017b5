/*
 * Holds the views of a vendor list screen: back and filter icons, a header row with header and
 * count texts, a search view, an enable switch, the item recycler and an empty-state text. Like
 * the other bindings, it does no inflation; getRoot returns the outer relative layout.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class VendorListBinding implements ViewBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SwitchCompat enableSwitch;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Arguments follow this order, not the field order, and headerLayout is stored as
     * headerContainer; because emptyText, headerText and countText are all TextViews, a misordered
     * call still compiles.
     */
    public VendorListBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backIcon, @NonNull ImageView filterIcon, @NonNull RecyclerView itemList, @NonNull TextView emptyText, @NonNull SwitchCompat enableSwitch, @NonNull TextView headerText, @NonNull RelativeLayout headerLayout, @NonNull TextView countText, @NonNull SearchView searchView) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.enableSwitch = enableSwitch;
        this.headerText = headerText;
        this.headerContainer = headerLayout;
        this.countText = countText;
        this.searchView = searchView;
    }
}
