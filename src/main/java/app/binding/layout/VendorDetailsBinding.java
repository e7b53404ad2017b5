/*
 * Gathers the views of a vendor details screen: title, logo, close icon, a consent switch, accept,
 * reject, settings and confirm buttons, a search view with a card, a recycler list, footer text
 * and a divider. The object only holds them; the views are built elsewhere and passed to the
 * constructor, after which every field is final and keeps the same instances for the life of the
 * binding.
 */
package app.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class VendorDetailsBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatButton acceptButton;
    @NonNull
    public final RelativeLayout bannerContainer;
    @NonNull
    public final RelativeLayout buttonContainer;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final SwitchCompat consentSwitch;
    /**
     * A plain Button, unlike the three AppCompatButton fields.
     */
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final AppCompatButton rejectButton;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final AppCompatButton settingsButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView vendorList;
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Several parameters are stored under other field names: preferencesButton becomes
     * settingsButton, bottomLayout becomes bannerContainer, searchPanel becomes cardView,
     * saveSettings becomes confirmButton, buttonLayout becomes buttonContainer, spacer becomes
     * divider and logoImg becomes logoView. Three AppCompatButton parameters sit side by side, so
     * their order alone decides which field is accept, reject or settings.
     */
    public VendorDetailsBinding(@NonNull RelativeLayout root, @NonNull TextView titleText, @NonNull SwitchCompat consentSwitch, @NonNull ImageView logoImg, @NonNull AppCompatButton acceptButton, @NonNull AppCompatButton rejectButton, @NonNull AppCompatButton preferencesButton, @NonNull ImageView closeIcon, @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView vendorRecyclerView, @NonNull SearchView searchView, @NonNull CardView searchPanel, @NonNull TextView footer, @NonNull Button saveSettings, @NonNull RelativeLayout buttonLayout, @NonNull View spacer) {
        this.rootLayout = root;
        this.titleText = titleText;
        this.consentSwitch = consentSwitch;
        this.logoView = logoImg;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.settingsButton = preferencesButton;
        this.closeIcon = closeIcon;
        this.bannerContainer = bottomLayout;
        this.vendorList = vendorRecyclerView;
        this.searchView = searchView;
        this.cardView = searchPanel;
        this.footerText = footer;
        this.confirmButton = saveSettings;
        this.buttonContainer = buttonLayout;
        this.divider = spacer;
    }
}
