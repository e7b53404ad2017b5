/*
 * Fills a RecyclerView on a vendor detail screen from a JSON array of purpose strings, with a
 * description row, a header row and a footer row around them. Every row inflates the same layout,
 * and onBindViewHolder picks a branch by position, hiding the parts of the layout that branch does
 * not use. Text styling comes from two PurposeSection objects and an optional OTConfiguration. It
 * is applied through applyTextSize, applyTextStyle and applyTextFamily, and each of them leaves a
 * setting unchanged when its style string is empty.
 */
package app.onetrust.consent.details;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

import app.consent.core.internal.util.StringUtils;
import app.consent.core.internal.ui.text.TextStyler;
import app.consent.core.internal.ui.style.FontStyle;
import app.consent.core.internal.ui.style.PurposeSection;
import app.consent.core.internal.ui.style.TextStyle;
import app.consent.core.internal.ui.helper.FooterHelper;
import tools.generated.outline.support.OutlineHelper;

import org.json.JSONArray;

public class PurposeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final JSONArray purposes;
    /**
     * Color string parsed with Color.parseColor on every bind; an unparsable value throws, and the
     * catch in onBindViewHolder ends that row's binding.
     */
    public final String textColor;
    @Nullable
    public final PurposeSection parentSection;
    @Nullable
    public final OTConfiguration otConfig;
    public final String headerText;
    /**
     * Already a resolved color int, so it is applied to the header text without parsing.
     */
    public final int headerColor;
    public final @NonNull
    PurposeSection detailsSection;
    @Nullable
    public final String descriptionText;
    public final FooterHelper footerHelper;

    public PurposeAdapter(  @NonNull Context context,
                            @NonNull JSONArray purposes,
                            @NonNull String textColor,
                            @Nullable PurposeSection parentSection,
                            @Nullable OTConfiguration otConfig,
                            @Nullable String headerText,
                            int headerColor,
                            @NonNull PurposeSection detailsSection,
                            @Nullable String descriptionText,
                            @NonNull FooterHelper footerHelper) {
        this.context = context;
        this.purposes = purposes;
        this.textColor = textColor;
        this.parentSection = parentSection;
        this.otConfig = otConfig;
        this.headerText = headerText;
        this.headerColor = headerColor;
        this.detailsSection = detailsSection;
        this.descriptionText = descriptionText;
        this.footerHelper = footerHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = OutlineHelper.inflate(parent, R.layout.ot_iab_illustration_details_purpose_item, parent, false);
        return new PurposeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One row per purpose plus the description, header and footer rows. For example, 4
        // purposes give 7 rows: 0 is the description, 1 the header, 2 to 5 the purposes and 6 the
        // footer.
        return purposes.length() + 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PurposeViewHolder purposeHolder = (PurposeViewHolder) holder;

        // The branches hide views without restoring all of them. For instance, the purpose branch
        // never makes title visible again, so a holder first bound as the footer would show no
        // title. Marking holders non-recyclable keeps each holder out of reuse for other
        // positions.
        purposeHolder.setIsRecyclable(false);
        try {

            // Tested before the purpose branch so that, with an empty array, position 2 is the
            // footer and no purpose is read.
            if (position == purposes.length() + 2) {// footer section
                purposeHolder.title.setVisibility(View.GONE);
                purposeHolder.sdkListTitle.setVisibility(View.GONE);
                purposeHolder.descriptionView.setVisibility(View.GONE);

                footerHelper.setupFooter(purposeHolder.poweredByLogo, otConfig);
            } else if (position > 1) {//purpose section

                // Only the first purpose row hides its divider.
                if (position == 2) {
                    purposeHolder.divider.setVisibility(View.GONE);
                }

                purposeHolder.headerLayout.setVisibility(View.VISIBLE);

                // Offset by the two leading rows, so position 2 reads index 0 and position 5 reads
                // index 3.
                String purpose = this.purposes.getString(position - 2);
                TextStyler textStyler = new TextStyler();
                textStyler.applyStyledText(this.context, purposeHolder.title, purpose);
                purposeHolder.title.setTextColor(Color.parseColor(this.textColor));

                if(parentSection != null){
                    applyTextStyle(purposeHolder);
                }

            } else if (position == 0) {// description section

                purposeHolder.title.setVisibility(View.GONE);
                purposeHolder.sdkListTitle.setVisibility(View.GONE);
                purposeHolder.poweredByLogo.setVisibility(View.GONE);

                // A null or empty description hides the text view, so row 0 shows nothing.
                if (!StringUtils.isNullOrEmpty(this.descriptionText)) {
                    purposeHolder.descriptionView.setVisibility(View.VISIBLE);

                    TextStyler textStyler = new TextStyler();
                    textStyler.applyStyledText(this.context, purposeHolder.descriptionView, this.descriptionText);
                    purposeHolder.descriptionView.setTextColor(Color.parseColor(this.textColor));

                    final FontStyle fontStyle = this.detailsSection.contentStyle.fontStyle;
                    applyTextFamily(purposeHolder.descriptionView, otConfig, fontStyle);

                    final TextStyle contentStyle = this.detailsSection.contentStyle;
                    final TextView title = purposeHolder.descriptionView;
                    if (!StringUtils.isNullOrEmpty(contentStyle.textAlignment)) {
                        // The alignment string holds an integer that is passed straight to
                        // setTextAlignment. A non-numeric value throws NumberFormatException,
                        // which the catch below logs.
                        int textAlignment = Integer.parseInt(contentStyle.textAlignment);
                        title.setTextAlignment(textAlignment);
                    }

                    applyTextSize(detailsSection.contentStyle, purposeHolder.descriptionView);
                } else {
                    purposeHolder.descriptionView.setVisibility(View.GONE);
                }
            } else if (position == 1) {// title section

                purposeHolder.title.setVisibility(View.GONE);

                purposeHolder.descriptionView.setVisibility(View.GONE);
                purposeHolder.poweredByLogo.setVisibility(View.GONE);

                // With no header text, the header row collapses to nothing visible.
                if (!StringUtils.isNullOrEmpty(this.headerText)) {
                    purposeHolder.sdkListTitle.setVisibility(View.VISIBLE);
                    purposeHolder.sdkListTitle.setText(this.headerText);
                    purposeHolder.sdkListTitle.setTextColor(this.headerColor);
                    // Marks the header as a heading for accessibility services such as screen
                    // readers.
                    ViewCompat.setAccessibilityHeading(purposeHolder.sdkListTitle, true);

                    final FontStyle fontStyle = this.detailsSection.titleStyle.fontStyle;
                    applyTextFamily(purposeHolder.sdkListTitle, otConfig, fontStyle);

                    final TextStyle contentStyle = this.detailsSection.titleStyle;
                    final TextView title = purposeHolder.sdkListTitle;
                    if (!StringUtils.isNullOrEmpty(contentStyle.textAlignment)) {
                        int textAlignment = Integer.parseInt(contentStyle.textAlignment);
                        title.setTextAlignment(textAlignment);
                    }

                    applyTextSize(this.detailsSection.titleStyle, purposeHolder.sdkListTitle);
                } else {
                    purposeHolder.sdkListTitle.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            // Any failure in a branch, such as a bad color or number string or a JSON read error,
            // is logged here. The rest of that row's steps are skipped, so the row keeps whatever
            // was applied before the failure.
            OutlineHelper.logError(ex, OutlineHelper.newBuilder("error while rendering purpose items in Vendor detail screen "), 6,
                    "OneTrust");
        }
    }

    /**
     * Parses fontSize as a float and applies it through TextView.setTextSize, which treats it as
     * scaled pixels, so "16" gives 16sp. An empty fontSize leaves the current size.
     */
    public final void applyTextSize(@NonNull final TextStyle contentStyle, @NonNull final TextView title) {
        final FontStyle fontStyle = contentStyle.fontStyle;
        if (!StringUtils.isNullOrEmpty(fontStyle.fontSize)) {
            float fontSize = Float.parseFloat(fontStyle.fontSize);
            title.setTextSize(fontSize);
        }
    }

    /**
     * Styles a purpose title from parentSection's content style: size, then alignment, then font.
     * It reads parentSection without a null check, so callers test it first, as onBindViewHolder
     * does.
     */
    public final void applyTextStyle(@NonNull PurposeViewHolder holder) {
        final TextStyle contentStyle = parentSection.contentStyle;
        final FontStyle fontStyle = contentStyle.fontStyle;
        applyTextSize(contentStyle, holder.title);

        if (!StringUtils.isNullOrEmpty(contentStyle.textAlignment)) {
            int textAlignment = Integer.parseInt(contentStyle.textAlignment);
            holder.title.setTextAlignment(textAlignment);
        }

        applyTextFamily(holder.title, otConfig, fontStyle);

    }

    // A typeface registered in the OT configuration wins; otherwise the family and style of the font style are used.
    private static void applyTextFamily(@NonNull TextView view, @Nullable OTConfiguration otConfig, @NonNull FontStyle fontStyle) {
        String fontName = fontStyle.fontName;
        // A configured typeface is looked up only when both a font name and a configuration exist.
        // A name missing from the map falls through to the family-based path below.
        if (!StringUtils.isNullOrEmpty(fontName) && otConfig != null) {
            Typeface otTypeface = otConfig.getOtTypeFaceMap(fontName);
            if (otTypeface != null) {
                view.setTypeface(otTypeface);
                return;
            }
        }
        int style = fontStyle.textStyle;
        // -1 keeps the style of the view's current typeface when the view has one.
        if (style == -1) {
            Typeface typeface = view.getTypeface();
            if (typeface != null) {
                style = typeface.getStyle();
            }
        }
        // A non-empty family name builds a new typeface from that family; otherwise the view's
        // current typeface is reused with the chosen style.
        view.setTypeface(!StringUtils.isNullOrEmpty(fontStyle.fontFamily) ? Typeface.create(fontStyle.fontFamily, style)
                : Typeface.create(view.getTypeface(), style));
    }

    /**
     * Holds the views of the shared row layout; each bind branch shows or hides these same fields.
     */
    public static class PurposeViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView sdkListTitle;
        public final TextView descriptionView;
        public final View divider;
        public final RelativeLayout headerLayout;
      public final TextView poweredByLogo;

        public PurposeViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.iab_illustration_purpose_item);
            this.headerLayout = view.findViewById(R.id.iab_illustration_item_header);
            this.divider = view.findViewById(R.id.iab_illustration_purpose_item_divider);
            this.descriptionView = view.findViewById(R.id.general_vendor_description);
            this.sdkListTitle = view.findViewById(R.id.general_vendor_sdk_list_title);
            this.poweredByLogo = view.findViewById(R.id.view_powered_by_logo);
        }
    }
}
