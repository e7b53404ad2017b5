/*
 * Backs the onboarding area list, where each BaseContentSlot in items is drawn by its kind as a
 * competition row (0), an area row (1), an empty row (2) or a title card (3). getView inflates a
 * layout for each kind once, keeps its child views in an ItemViewHolder stored as the view tag,
 * and rebinds them when the view is reused. For the fast-scroll index, sectionLetters supplies one
 * section per character. getPositionForSection finds the first area row whose accent-stripped name
 * starts with that section's letter, and falls back to earlier sections when none does.
 */
package h.n.i.b2.d.onboarding.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;

import app.content.base.BaseContentSlot;
import app.datetime.AppUtils;
import app.datetime.LocaleUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class AreaListAdapter extends BaseAdapter implements SectionIndexer {

  /**
   * Replaced as a whole by the owning screen. Each slot's kind is used directly as the view type,
   * so it must lie in 0..3.
   */
  public List<BaseContentSlot> items = new ArrayList<>();

  /**
   * One character per fast-scroll section. The first section is matched against the digits 0 to 9
   * rather than against its own character.
   */
  public String sectionLetters = "";

  public Context context;

  public AreaListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int i) {
    return items.get(i);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  /**
   * ListView requires every getItemViewType result to be below this count, so it covers the four
   * kinds 0 to 3 handled in getView.
   */
  @Override
  public int getViewTypeCount() {
    return 4;
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).kind;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    int view_type = getItemViewType(position);
    BaseContentSlot content = items.get(position);

    View rowView = convertView;

    ItemViewHolder holder = new ItemViewHolder();

    // A recycled convertView always has the same view type as position, so its tag already holds a
    // holder filled for this kind. Only fresh views are inflated and have their holder filled
    // here.
    if (convertView == null) {
      switch (view_type) {
        case 0:
          rowView = inflater.inflate(R.layout.explore_details_row, parent, false);
          holder.name = (GoalTextView) rowView.findViewById(R.id.explore_details_club_competition_name);
          holder.separator = rowView.findViewById(R.id.explore_details_item_separator);
          holder.arrow = (GoalTextView) rowView.findViewById(R.id.explore_details_arrow);
          holder.logo = (ImageView) rowView.findViewById(R.id.explore_details_logo);
          // The arrow glyph points left under a right-to-left default locale. It is set once at
          // inflation, not on each bind.
          if(LocaleUtils.isRightToLeft(Locale.getDefault())){
            holder.arrow.setText(context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
          } else {
            holder.arrow.setText(context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
          }
          break;
        case 1:
          rowView = inflater.inflate(R.layout.explore_details_row, parent, false);
          holder.name = (GoalTextView) rowView.findViewById(R.id.explore_details_club_competition_name);
          holder.separator = rowView.findViewById(R.id.explore_details_item_separator);
          holder.arrow = (GoalTextView) rowView.findViewById(R.id.explore_details_arrow);
          holder.logo = (ImageView) rowView.findViewById(R.id.explore_details_logo);
          if(LocaleUtils.isRightToLeft(Locale.getDefault())){
            holder.arrow.setText(context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
          } else {
            holder.arrow.setText(context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
          }
          break;
        // Empty rows keep an empty holder, and nothing below reads it for kind 2.
        case 2:
          rowView = inflater.inflate(R.layout.explore_details_empty, parent, false);
          break;
        case 3:
          rowView = inflater.inflate(R.layout.cardview_title, parent, false);
          holder.titleLayout = (RelativeLayout) rowView.findViewById(R.id.cardview_title_layout);
          holder.title = (GoalTextView) rowView.findViewById(R.id.cardview_title);
          holder.dividerTop = rowView.findViewById(R.id.cardview_title_divider_top);
          holder.dividerBottom = rowView.findViewById(R.id.cardview_title_divider_bottom);
          holder.centerDivider = rowView.findViewById(R.id.cardview_title_center_divider);
          break;
      }
      if (rowView != null) {
        rowView.setTag(holder);
      }
    } else {
      holder = (ItemViewHolder) rowView.getTag();
    }

    if (content.kind == 3) {
      holder.titleLayout.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorOnboardingContent));
      holder.centerDivider.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorWhite));
      holder.dividerTop.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorOnboardingContent));
      holder.dividerBottom.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorOnboardingContent));
      holder.title.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorOnboardingContent));
      holder.title.setTextColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorWhite));
      // Only the title slot whose count is 1 gets the upper-cased A-to-Z text and a visible top
      // divider. Other title slots receive only the colours set above.
      if (content.count == 1) {
        holder.title.setText(context.getString(com.nornera.dependency.ads.R.string.a_to_z).toUpperCase());
        holder.dividerTop.setVisibility(View.VISIBLE);
      }
    } else {

      if (content.kind == 0
          && content.competition != null) {

        holder.name.setText(content.competition.name);

        // A selected row hides its separator with INVISIBLE rather than GONE, so the row keeps its
        // height.
        if (content.selected) {
          holder.separator.setVisibility(View.INVISIBLE);
        } else {
          holder.separator.setVisibility(View.VISIBLE);
        }

        holder.logo.setVisibility(View.VISIBLE);

        // The flag is looked up by the competition's area id. flag_default shows while loading and
        // when the load fails.
        com.bumptech.glide.Glide.with(context)
            .load(AppUtils.flagImageUrl(content.competition.area.id, context))
            .placeholder(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.flag_default))
            .error(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.flag_default))
            .into(holder.logo);

      } else if (content.kind == 1
          && content.area != null) {
        String name = content.area.name;
        // A null area name skips setText, so the view keeps whatever text it already had.
        if(name != null) {
          holder.name.setText(name);
        }
        if (content.selected) {
          holder.separator.setVisibility(View.INVISIBLE);
        } else {
          holder.separator.setVisibility(View.VISIBLE);
        }

        holder.logo.setVisibility(View.VISIBLE);

        com.bumptech.glide.Glide.with(context)
            .load(AppUtils.flagImageUrl(content.area.id, context))
            .placeholder(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.flag_default))
            .error(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.flag_default))
            .into(holder.logo);
      }
    }
    return rowView;
  }

  @Override
  public Object[] getSections() {
    // Each character becomes its own one-letter section, so an empty sectionLetters gives no
    // sections.
    String[] sections = new String[sectionLetters.length()];
    for (int i = 0; i < sectionLetters.length(); i++) {
      sections[i] = String.valueOf(sectionLetters.charAt(i));
    }
    return sections;
  }

  @Override
  public int getPositionForSection(int sectionIndex) {
    String sectionName;
    // Tries sectionIndex first, then each earlier section in turn, scanning all items each time
    // and returning the first matching area row. For example, with sectionLetters "#ABC" and no
    // area starting with C, index 3 falls back to the first B area. Only kind-1 slots with an area
    // are candidates, so competition and title rows are never targets. If nothing matches down to
    // section 0, position 0 is returned.
    for (int i = sectionIndex; i >= 0; i--) {
      for (int j = 0; j < getCount(); j++) {
        BaseContentSlot slot = items.get(j);
        if (slot.kind == 1 && !(slot.area == null)) {
          sectionName = slot.area.name;
          // NFD splits an accented letter into a base letter plus combining marks, which the next
          // line strips, so "Österreich" is tested by its leading O.
          sectionName =  Normalizer.normalize(sectionName, Normalizer.Form.NFD);
          sectionName = sectionName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
          // the first section collects the areas whose name starts with a digit
          if(i == 0){
            // Section 0 checks each digit 0 to 9 with AppUtils.isSubsequence instead of using
            // sectionLetters.charAt(0). Empty names are skipped.
            for(int k=0;k<=9;k++){
              if ( !(sectionName.length() <= 0)
                  && AppUtils.isSubsequence(String.valueOf(sectionName.charAt(0)), String.valueOf(k))) {
                return j;
              }
            }
          }
          else if ( !(sectionName.length() <= 0)
              && AppUtils.isSubsequence(String.valueOf(sectionName.charAt(0)), String.valueOf(sectionLetters.charAt(i)))) {
            return j;
          }
        }
      }
    }
    return 0;
  }

  /**
   * Always 0, so every position reports the first section.
   */
  @Override
  public int getSectionForPosition(int i) {
    return 0;
  }

  /**
   * Child views of one inflated row. Kinds 0 and 1 fill the first four fields, and title cards
   * fill the last five.
   */
  public static class ItemViewHolder {
    public GoalTextView name;
    public GoalTextView arrow;
    public View separator;
    public ImageView logo;

    public GoalTextView title;
    public RelativeLayout titleLayout;
    public View dividerTop;
    public View dividerBottom;
    public View centerDivider;
  }
}
