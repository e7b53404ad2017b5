/*
 * Binds a vendor-detail list that uses one layout for every row: a description row, a title row,
 * one row per JSON vendor entry, and a trailing powered-by logo row. onBindViewHolder picks the
 * row kind from the position alone and hides the views that row does not use. Fonts, colours,
 * alignment and sizes come from DetailsUIProperty styles, and OTConfiguration can supply a named
 * typeface that takes precedence. Any exception while binding a row is logged, and the row stays
 * as far as it got.
 */
package app.onetrust.consent.details;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.outline.OutlineHelpers;

import com.nakko.android.voetbalzone.R;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

import consent.sdk.headless.internal.util.StringUtils;
import consent.sdk.headless.internal.ui.helper.LogoViewHelper;
import consent.sdk.headless.internal.ui.property.DetailsUIProperty;
import consent.sdk.headless.internal.ui.property.FontStyle;
import consent.sdk.headless.internal.ui.property.TextStyle;
import consent.sdk.headless.internal.ui.text.TextStyler;

import org.json.JSONArray;

public class PurposeListAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final String description;
  public final OTConfiguration otConfiguration;
  /**
   * Compared case-insensitively with "general" to choose which JSON key holds an entry's display
   * name.
   */
  public String vendorType;
  /**
   * Colour string parsed with Color.parseColor for entry text, entry drawables and the
   * description; an unparseable value throws inside the bind try and is only logged.
   */
  public String textColor;
  /**
   * Already a resolved colour int, unlike textColor, so it is set on the title without parsing.
   */
  public final int titleTextColor;
  public final DetailsUIProperty detailsUIProperty;
  public final String title;
  public final LogoViewHelper logoViewHelper;
  /**
   * Optional style for entry rows; when null, entry rows keep the layout's default font, size and
   * alignment.
   */
  public DetailsUIProperty highlightedPurpose;
  /**
   * Each element must be a JSON object holding the display-name key; element i is shown at
   * position i + 2.
   */
  public JSONArray vendorDetails;

  /**
   * All four views come from the same layout, so every row has each of them and must hide what it
   * does not show.
   */
  public static class PurposeViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionText;
    public final TextView poweredByLogo;
    public final TextView purposeText;
    public final TextView titleText;

    public PurposeViewHolder(@NonNull View view) {
      super(view);
      this.purposeText = view.findViewById(R.id.vd_purpose_item);
      this.descriptionText = view.findViewById(R.id.general_vendor_description);
      this.titleText = view.findViewById(R.id.general_vendor_sdk_list_title);
      this.poweredByLogo = view.findViewById(R.id.view_powered_by_logo);
    }
  }

  /**
   * The size string is parsed as a float in setTextSize's default unit, scaled pixels. A null or
   * empty size leaves the view unchanged, and a non-numeric one throws NumberFormatException.
   */
  public final void applyTextSize(@NonNull TextStyle textStyle, @NonNull TextView textView) {
    if (!StringUtils.isNullOrEmpty(textStyle.fontStyle.fontSize)) {
      textView.setTextSize(Float.parseFloat(textStyle.fontStyle.fontSize));
    }
  }

  /**
   * Requires highlightedPurpose to be non-null. Size and alignment are set before the typeface, so
   * the early return after a mapped typeface skips nothing.
   */
  public final void applyPurposeStyle(@NonNull PurposeViewHolder purposeViewHolder) {
    applyTextSize(this.highlightedPurpose.bodyTextStyle, purposeViewHolder.purposeText);
    if (!StringUtils.isNullOrEmpty(this.highlightedPurpose.bodyTextStyle.textAlignment)) {
      purposeViewHolder.purposeText.setTextAlignment(Integer.parseInt(this.highlightedPurpose.bodyTextStyle.textAlignment));
    }
    FontStyle fontStyle = this.highlightedPurpose.bodyTextStyle.fontStyle;
    TextView textView = purposeViewHolder.purposeText;
    OTConfiguration oTConfiguration = this.otConfiguration;
    String str = fontStyle.fontName;
    if (!StringUtils.isNullOrEmpty(str) && oTConfiguration != null) {
      Typeface otTypeFaceMap = oTConfiguration.getOtTypeFaceMap(str);
      if (otTypeFaceMap != null) {
        textView.setTypeface(otTypeFaceMap);
        return;
      }
    }
    // A typefaceStyle of -1 keeps the style of the view's current typeface; for example, a bold
    // view stays bold when only a family name is given.
    int style = fontStyle.typefaceStyle;
    if (style == -1) {
      Typeface typeface = textView.getTypeface();
      if (typeface != null) {
        style = typeface.getStyle();
      }
    }
    // With no family name the style is applied to the current typeface; Typeface.create accepts a
    // null typeface there and falls back to the default one.
    textView.setTypeface(StringUtils.isNullOrEmpty(fontStyle.fontFamily) ? Typeface.create(textView.getTypeface(), style) : Typeface.create(fontStyle.fontFamily, style));
  }

  // Rows: 0 = description, 1 = SDK list title, 2..n+1 = purposes, last = powered-by logo.
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    PurposeViewHolder purposeViewHolder = (PurposeViewHolder) viewHolder;
    // Rows hide views, but entry rows never make them visible again. A holder reused from a header
    // row could therefore show a blank entry, so holders are kept out of recycling.
    purposeViewHolder.setIsRecyclable(false);
    try {
      // With n entries the logo row is position n + 2, the last of n + 3 items. For n = 3,
      // positions 2, 3 and 4 show entries 0, 1 and 2, and position 5 shows the logo.
      if (position == this.vendorDetails.length() + 2) {
        purposeViewHolder.purposeText.setVisibility(View.GONE);
        purposeViewHolder.titleText.setVisibility(View.GONE);
        purposeViewHolder.descriptionText.setVisibility(View.GONE);
        this.logoViewHelper.showPoweredByLogo(purposeViewHolder.poweredByLogo, this.otConfiguration);
      } else {
        String str = "name";
        if (position > 1) {
          // General vendor entries keep their name under a capitalised key; other vendor types use
          // the lowercase one.
          if ("general".equalsIgnoreCase(this.vendorType)) {
            str = "Name";
          }
          purposeViewHolder.purposeText.setText(this.vendorDetails.getJSONObject(position - 2).getString(str));
          purposeViewHolder.purposeText.setTextColor(Color.parseColor(this.textColor));
          // Tint the item's compound drawables with the text color
          Drawable[] compoundDrawablesRelative = purposeViewHolder.purposeText.getCompoundDrawablesRelative();
          for (Drawable drawable : compoundDrawablesRelative) {
            if (drawable != null) {
              // SRC_IN keeps each drawable's shape but fills it with the text colour, so icons
              // match the entry text.
              drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(this.textColor), PorterDuff.Mode.SRC_IN));
            }
          }
          if (this.highlightedPurpose != null) {
            applyPurposeStyle(purposeViewHolder);
          }
        } else if (position == 1) {
          purposeViewHolder.purposeText.setVisibility(View.GONE);
          purposeViewHolder.descriptionText.setVisibility(View.GONE);
          purposeViewHolder.poweredByLogo.setVisibility(View.GONE);
          // A null or empty title hides the title view too, leaving the row with nothing visible.
          if (!StringUtils.isNullOrEmpty(this.title)) {
            purposeViewHolder.titleText.setVisibility(View.VISIBLE);
            purposeViewHolder.titleText.setText(this.title);
            purposeViewHolder.titleText.setTextColor(this.titleTextColor);
            // Marks the title as a heading for accessibility services.
            ViewCompat.setAccessibilityHeading(purposeViewHolder.titleText, true);
            FontStyle fontStyle = this.detailsUIProperty.titleTextStyle.fontStyle;
            TextView textView2 = purposeViewHolder.titleText;
            OTConfiguration oTConfiguration = this.otConfiguration;
            String str2 = fontStyle.fontName;
            Typeface otTypeFaceMap;
            // Same typeface resolution as applyPurposeStyle but with the title style: a mapped
            // font name wins, otherwise the family name or the current typeface is used with the
            // resolved style.
            if (!StringUtils.isNullOrEmpty(str2) && oTConfiguration != null && (otTypeFaceMap = oTConfiguration.getOtTypeFaceMap(str2)) != null) {
              textView2.setTypeface(otTypeFaceMap);
            } else {
              int style = fontStyle.typefaceStyle;
              if (style == -1) {
                Typeface typeface = textView2.getTypeface();
                if (typeface != null) {
                  style = typeface.getStyle();
                }
              }
              textView2.setTypeface(StringUtils.isNullOrEmpty(fontStyle.fontFamily) ? Typeface.create(textView2.getTypeface(), style) : Typeface.create(fontStyle.fontFamily, style));
            }
            TextStyle titleStyle = this.detailsUIProperty.titleTextStyle;
            if (!StringUtils.isNullOrEmpty(titleStyle.textAlignment)) {
              purposeViewHolder.titleText.setTextAlignment(Integer.parseInt(titleStyle.textAlignment));
            }
            applyTextSize(this.detailsUIProperty.titleTextStyle, purposeViewHolder.titleText);
            // Returning here skips the hide below, which only runs when there is no title.
            return;
          }
          purposeViewHolder.titleText.setVisibility(View.GONE);
        } else if (position == 0) {
          purposeViewHolder.purposeText.setVisibility(View.GONE);
          purposeViewHolder.titleText.setVisibility(View.GONE);
          purposeViewHolder.poweredByLogo.setVisibility(View.GONE);
          // Same pattern as the title row: with no description, the row's last visible view is
          // hidden too.
          if (!StringUtils.isNullOrEmpty(this.description)) {
            purposeViewHolder.descriptionText.setVisibility(View.VISIBLE);
            // TextStyler renders the description into the view first, and then colour, typeface,
            // alignment and size are set on that same view.
            new TextStyler().renderText(this.context, purposeViewHolder.descriptionText, this.description);
            purposeViewHolder.descriptionText.setTextColor(Color.parseColor(this.textColor));
            FontStyle fontStyle2 = this.detailsUIProperty.bodyTextStyle.fontStyle;
            TextView textView3 = purposeViewHolder.descriptionText;
            OTConfiguration oTConfiguration = this.otConfiguration;
            String str3 = fontStyle2.fontName;
            Typeface otTypeFaceMap2;
            if (!StringUtils.isNullOrEmpty(str3) && oTConfiguration != null && (otTypeFaceMap2 = oTConfiguration.getOtTypeFaceMap(str3)) != null) {
              textView3.setTypeface(otTypeFaceMap2);
            } else {
              int style = fontStyle2.typefaceStyle;
              if (style == -1) {
                Typeface typeface = textView3.getTypeface();
                if (typeface != null) {
                  style = typeface.getStyle();
                }
              }
              textView3.setTypeface(StringUtils.isNullOrEmpty(fontStyle2.fontFamily) ? Typeface.create(textView3.getTypeface(), style) : Typeface.create(fontStyle2.fontFamily, style));
            }
            TextStyle bodyStyle = this.detailsUIProperty.bodyTextStyle;
            TextView textView4 = purposeViewHolder.descriptionText;
            if (!StringUtils.isNullOrEmpty(bodyStyle.textAlignment)) {
              textView4.setTextAlignment(Integer.parseInt(bodyStyle.textAlignment));
            }
            applyTextSize(this.detailsUIProperty.bodyTextStyle, purposeViewHolder.descriptionText);
            return;
          }
          purposeViewHolder.descriptionText.setVisibility(View.GONE);
        }
      }
    } catch (Exception exception) {
      // Failures from colour, size, alignment or JSON parsing all land here, and the row keeps
      // whatever it had bound before the failure.
      OutlineHelpers.logError(exception, OutlineHelpers.newStringBuilder("error while rendering purpose items in Vendor detail screen "), 6, "OneTrust");
    }
  }

  public PurposeListAdapter(@NonNull Context context, @NonNull JSONArray jSONArray, @NonNull String textColor, @Nullable DetailsUIProperty highlightedPurpose, @Nullable OTConfiguration oTConfiguration, @NonNull String vendorType, @Nullable String title, int titleTextColor, @NonNull DetailsUIProperty detailsUIProperty, @Nullable String description, @NonNull LogoViewHelper logoViewHelper) {
    this.context = context;
    this.vendorDetails = jSONArray;
    this.textColor = textColor;
    this.highlightedPurpose = highlightedPurpose;
    this.otConfiguration = oTConfiguration;
    this.vendorType = vendorType;
    this.title = title;
    this.titleTextColor = titleTextColor;
    this.detailsUIProperty = detailsUIProperty;
    this.description = description;
    this.logoViewHelper = logoViewHelper;
  }

  @Override
  public int getItemCount() {
    // Two header rows plus one logo row, so an empty array still yields three rows.
    return this.vendorDetails.length() + 3;
  }

  @Override
  @NonNull public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    // Every position uses the same layout, so viewType is not consulted.
    return new PurposeViewHolder(OutlineHelpers.inflateView(viewGroup, R.layout.ot_general_vendor_details_purpose_item, viewGroup, false));
  }
}
