/*
 * Feeds the explore list rows built from AreaWrapper items and maps fast-scroll sections back to
 * row positions. The fragment replaces items and sectionLetters directly, then sets the adapter on
 * the list again so both take effect together. Each item's id doubles as its view type (0 to 4),
 * so a convert view handed back by the list already has the layout that row needs; id 4 is an
 * empty placeholder row with no name or flag. Section lookup strips diacritics from names, so an
 * accented initial falls under its plain letter.
 */
package app.explore.detail.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import app.explore.content.AreaWrapper;

import com.nakko.android.voetbalzone.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class AreaAdapter extends BaseAdapter implements SectionIndexer {
    public Context context;
    /**
     * Replaced wholesale by ExploreDetailFragment.showItems; the adapter never calls
     * notifyDataSetChanged, so new items appear once it is set on the list again.
     */
    public List<AreaWrapper> items = new ArrayList<>();
    /**
     * One character per fast-scroll section, in list order, as built by ContentsConsumer;
     * getSections splits it into one-letter strings and getPositionForSection indexes into it.
     */
    public String sectionLetters = "";

    public static class ViewHolder {
        public ImageView flagView;
        public GoalTextView nameView;
        public GoalTextView arrowView;
        public View separatorView;
    }

    public AreaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int i) {
        // The row id is the view type, so it must stay below the 5 returned by getViewTypeCount.
        return this.items.get(i).id;
    }

    @Override
    public int getPositionForSection(int i) {
        // Starts at the requested section and walks back toward section 0 until some row matches,
        // so a letter with no rows jumps to the nearest earlier letter that has one; e.g. with
        // sections "ABD#" and no D rows, index 2 lands on the first B row. With no match at all
        // the result is 0.
        for (int i2 = i; i2 >= 0; i2--) {
            for (int i3 = 0; i3 < getCount(); i3++) {
                AreaWrapper areaWrapper = this.items.get(i3);
                if (!(areaWrapper.id == 4 || areaWrapper.content == null)) {
                    CharSequence replaceAll = Normalizer.normalize(areaWrapper.content.name, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                    // Section 0 compares the row's first character against each digit 0 to 9 with
                    // AppUtils.isSubsequence, not against sectionLetters.charAt(0).
                    if (i2 == 0) {
                        for (int i4 = 0; i4 <= 9; i4++) {
                            if (replaceAll.length() > 0 && AppUtils.isSubsequence(String.valueOf(replaceAll.charAt(0)), String.valueOf(i4))) {
                                return i3;
                            }
                        }
                        continue;
                    } else if (areaWrapper.content.inHashSection) {
                        if (AppUtils.isSubsequence(String.valueOf('#'), String.valueOf(this.sectionLetters.charAt(i2)))) {
                            return i3;
                        }
                    } else if (replaceAll.length() > 0 && AppUtils.isSubsequence(String.valueOf(replaceAll.charAt(0)), String.valueOf(this.sectionLetters.charAt(i2)))) {
                        return i3;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        String[] strArr = new String[this.sectionLetters.length()];
        for (int i = 0; i < this.sectionLetters.length(); i++) {
            strArr[i] = String.valueOf(this.sectionLetters.charAt(i));
        }
        return strArr;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        int i2 = this.items.get(i).id;
        AreaWrapper areaWrapper = this.items.get(i);
        // This fresh holder is kept only when a new row is inflated; for a recycled view it is
        // replaced by the holder stored in the tag.
        ViewHolder viewHolder = new ViewHolder();
        if (view == null) {
            // Ids 0 and 1 bind only the name view; ids 2 and 3 also bind the separator, arrow and
            // flag views.
            if (i2 == 0) {
                view = layoutInflater.inflate(R.layout.explore_details_row, viewGroup, false);
                viewHolder.nameView = (GoalTextView) view.findViewById(R.id.explore_details_club_competition_name);
                view.setTag(viewHolder);
            } else if (i2 == 1) {
                view = layoutInflater.inflate(R.layout.explore_details_row, viewGroup, false);
                viewHolder.nameView = (GoalTextView) view.findViewById(R.id.explore_details_club_competition_name);
                view.setTag(viewHolder);
            } else if (i2 == 2) {
                view = layoutInflater.inflate(R.layout.explore_details_row, viewGroup, false);
                viewHolder.nameView = (GoalTextView) view.findViewById(R.id.explore_details_club_competition_name);
                viewHolder.separatorView = view.findViewById(R.id.explore_details_item_separator);
                viewHolder.arrowView = (GoalTextView) view.findViewById(R.id.explore_details_arrow);
                viewHolder.flagView = (ImageView) view.findViewById(R.id.explore_details_logo);
                // The arrow glyph points left in right-to-left locales and right otherwise; it is
                // set once at inflation, so a recycled row keeps the direction it was created
                // with.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    viewHolder.arrowView.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
                } else {
                    viewHolder.arrowView.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
                }
                view.setTag(viewHolder);
            } else if (i2 == 3) {
                view = layoutInflater.inflate(R.layout.explore_details_row, viewGroup, false);
                viewHolder.nameView = (GoalTextView) view.findViewById(R.id.explore_details_club_competition_name);
                viewHolder.separatorView = view.findViewById(R.id.explore_details_item_separator);
                viewHolder.arrowView = (GoalTextView) view.findViewById(R.id.explore_details_arrow);
                viewHolder.flagView = (ImageView) view.findViewById(R.id.explore_details_logo);
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    viewHolder.arrowView.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
                } else {
                    viewHolder.arrowView.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
                }
                view.setTag(viewHolder);
            } else if (i2 == 4) {
                // The empty row gets no tag and no holder; all binding below is skipped for id 4.
                view = layoutInflater.inflate(R.layout.explore_details_empty, viewGroup, false);
            }
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (areaWrapper.id != 4) {
            viewHolder.nameView.setText(areaWrapper.content.name);
            // A flagged row hides its separator with INVISIBLE, so the row keeps its height.
            if (areaWrapper.flag) {
                viewHolder.separatorView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.separatorView.setVisibility(View.VISIBLE);
            }
            viewHolder.flagView.setVisibility(View.VISIBLE);
            // The flag URL is built from the uuid when it is non-empty, otherwise from content.id;
            // flag_default shows while loading and on failure.
            if (InputUtils.isNotEmptyString(areaWrapper.content.uuid)) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(AppUtils.flagImageUrl(areaWrapper.content.uuid, this.context))
                        .placeholder(ContextCompat.getDrawable(this.context, com.nornera.dependency.ads.R.drawable.flag_default)))
                        .error(ContextCompat.getDrawable(this.context, com.nornera.dependency.ads.R.drawable.flag_default)))
                        .into(viewHolder.flagView);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(AppUtils.flagImageUrl(areaWrapper.content.id, this.context))
                        .placeholder(ContextCompat.getDrawable(this.context, com.nornera.dependency.ads.R.drawable.flag_default)))
                        .error(ContextCompat.getDrawable(this.context, com.nornera.dependency.ads.R.drawable.flag_default)))
                        .into(viewHolder.flagView);
            }
        }
        return view;
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Five view types, one per row id 0 to 4.
        return 5;
    }
}
