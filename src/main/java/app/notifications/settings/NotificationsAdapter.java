/*
 * Builds the rows of a notification settings list from a list of sections whose integer type field
 * picks both the layout and the binding. onCreateViewHolder inflates the layout for a type and
 * sets its fixed parts: the label text, the arrow glyph's direction, which dividers show and the
 * master switch's first state. onBindViewHolder fills in each item's data and attaches click or
 * toggle listeners, which get this adapter and, for some rows, the item. Binding casts on the
 * type, so type 12 items must be CollapsibleSection and every other item ScoredContentSlot.
 */
package app.notifications.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;

import app.datetime.LocaleUtils;
import app.helpers.StringHelpers;
import app.settings.di.TextFormatter;
import app.content.slot.CollapsibleSection;
import app.content.slot.ScoredContentSlot;
import app.content.slot.TitledSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final TextFormatter formatter;
    /**
     * Read only when a type 2 holder is created, to set the master switch's first state; changing
     * it later does not update a switch that already exists.
     */
    public boolean notificationsEnabled;
    /**
     * Row models in display order, read directly by getItemViewType and getItemCount. Assigning a
     * new list does not redraw anything until notifyDataSetChanged is called. It starts empty, so
     * no rows show until a list is assigned.
     */
    public List<TitledSection> items = new ArrayList<>();
    /**
     * Set by the constructor; nothing in this class calls it.
     */
    public NotificationsCallbacks listener;

    public NotificationsAdapter(Context context, boolean notificationsEnabled, NotificationsCallbacks notificationsCallbacks, TextFormatter textFormatter) {
        this.context = context;
        this.notificationsEnabled = notificationsEnabled;
        this.listener = notificationsCallbacks;
        this.formatter = textFormatter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each case builds a fresh holder. The label, arrow and divider settings made here last
        // for the holder's lifetime, because binding only sets titles, counts and listeners.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View inflate;
        switch (i) {
            case 1: {
                inflate = inflater.inflate(R.layout.cardview_title, viewGroup, false);
                TitleViewHolder titleViewHolder = new TitleViewHolder(inflate);
                // The title row never shows its top divider.
                titleViewHolder.titleDividerTop.setVisibility(View.GONE);
                return titleViewHolder;
            }
            case 2: {
                inflate = inflater.inflate(R.layout.cardview_settings_notifications, viewGroup, false);
                SwitchViewHolder switchViewHolder = new SwitchViewHolder(inflate);
                // Binding a type 2 row attaches a listener but never sets the checked state, so
                // the switch shows notificationsEnabled as it was when the holder was created.
                switchViewHolder.notificationSwitch.setChecked(this.notificationsEnabled);
                return switchViewHolder;
            }
            case 3: {
                inflate = inflater.inflate(R.layout.cardview_settings_row, viewGroup, false);
                SettingsRowViewHolder rowViewHolder = new SettingsRowViewHolder(inflate);
                rowViewHolder.actionText.setText(this.context.getString(com.nornera.dependency.ads.R.string.default_notifications));
                // A right-to-left locale gets the left-pointing arrow glyph and any other locale
                // gets the right-pointing one; every settings row type from 3 to 9 makes the same
                // choice.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
                } else {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
                }
                // Both dividers are hidden here, while types 4 and 5 keep a top divider.
                rowViewHolder.dividerTop.setVisibility(View.GONE);
                rowViewHolder.dividerBottom.setVisibility(View.GONE);
                return rowViewHolder;
            }
            case 4: {
                inflate = inflater.inflate(R.layout.cardview_settings_row, viewGroup, false);
                SettingsRowViewHolder rowViewHolder = new SettingsRowViewHolder(inflate);
                rowViewHolder.actionText.setText(this.context.getString(com.nornera.dependency.ads.R.string.games_today));
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
                } else {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
                }
                // This row shows a divider above it, separating it from the row
                // before.
                rowViewHolder.dividerTop.setVisibility(View.VISIBLE);
                rowViewHolder.dividerBottom.setVisibility(View.GONE);
                return rowViewHolder;
            }
            case 5: {
                inflate = inflater.inflate(R.layout.cardview_settings_row, viewGroup, false);
                SettingsRowViewHolder rowViewHolder = new SettingsRowViewHolder(inflate);
                rowViewHolder.actionText.setText(this.context.getString(com.nornera.dependency.ads.R.string.teams_lower));
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
                } else {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
                }
                rowViewHolder.dividerTop.setVisibility(View.VISIBLE);
                rowViewHolder.dividerBottom.setVisibility(View.GONE);
                return rowViewHolder;
            }
            case 6: {
                inflate = inflater.inflate(R.layout.cardview_settings_row, viewGroup, false);
                SettingsRowViewHolder rowViewHolder = new SettingsRowViewHolder(inflate);
                rowViewHolder.actionText.setText(this.context.getString(com.nornera.dependency.ads.R.string.competitions_lower));
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
                } else {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
                }
                // This is the only settings row type that does not set its dividers, so they stay
                // as the layout defines them.
                return rowViewHolder;
            }
            // Types 7 to 9 repeat the layouts of 3 to 5 but are bound to the basketball click
            // listeners, so the same-looking rows open different screens.
            case 7: {
                inflate = inflater.inflate(R.layout.cardview_settings_row, viewGroup, false);
                SettingsRowViewHolder rowViewHolder = new SettingsRowViewHolder(inflate);
                rowViewHolder.actionText.setText(this.context.getString(com.nornera.dependency.ads.R.string.default_notifications));
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
                } else {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
                }
                rowViewHolder.dividerTop.setVisibility(View.GONE);
                rowViewHolder.dividerBottom.setVisibility(View.GONE);
                return rowViewHolder;
            }
            case 8: {
                inflate = inflater.inflate(R.layout.cardview_settings_row, viewGroup, false);
                SettingsRowViewHolder rowViewHolder = new SettingsRowViewHolder(inflate);
                rowViewHolder.actionText.setText(this.context.getString(com.nornera.dependency.ads.R.string.games_today));
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
                } else {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
                }
                rowViewHolder.dividerTop.setVisibility(View.VISIBLE);
                rowViewHolder.dividerBottom.setVisibility(View.GONE);
                return rowViewHolder;
            }
            case 9: {
                inflate = inflater.inflate(R.layout.cardview_settings_row, viewGroup, false);
                SettingsRowViewHolder rowViewHolder = new SettingsRowViewHolder(inflate);
                rowViewHolder.actionText.setText(this.context.getString(com.nornera.dependency.ads.R.string.teams_lower));
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_left_32));
                } else {
                    rowViewHolder.arrowText.setText(this.context.getString(com.nornera.dependency.ads.R.string.ico_right_32));
                }
                rowViewHolder.dividerTop.setVisibility(View.VISIBLE);
                rowViewHolder.dividerBottom.setVisibility(View.GONE);
                return rowViewHolder;
            }
            case 10:
                // Types 10 and 11 bind nothing, but their items still pass through the
                // ScoredContentSlot cast in onBindViewHolder, so they must be of that class.
                return new DividerViewHolder(inflater.inflate(R.layout.cardview_big_divider, viewGroup, false));
            case 11:
                return new EmptyViewHolder(inflater.inflate(R.layout.cardview_empty, viewGroup, false));
            case 12:
                // Reuses SwitchViewHolder with a different layout, so that layout must contain the
                // same switch and name ids for the holder's lookups to find them.
                return new SwitchViewHolder(inflater.inflate(R.layout.cardview_news_notification_item, viewGroup, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int i) {
        // The type comes straight from the item, so each item's type must be one of the values
        // that onCreateViewHolder and onBindViewHolder handle.
        return this.items.get(i).type;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // Type 12 is checked first because its item is a CollapsibleSection; every other type
        // reaches the ScoredContentSlot cast below.
        if (viewHolder.getItemViewType() == 12) {
            // The section at this position is captured for the new toggle listener, so a recycled
            // holder acts on the item it was last bound to.
            final CollapsibleSection collapsibleSection = (CollapsibleSection) this.items.get(i);
            SwitchViewHolder switchViewHolder = (SwitchViewHolder) viewHolder;
            switchViewHolder.nameText.setText(collapsibleSection.title);
            switchViewHolder.notificationSwitch.setOnCheckedChangeListener(null);
            switchViewHolder.notificationSwitch.setChecked(collapsibleSection.selected);
            // A fresh listener replaces the old one on each bind. The previous listener is
            // detached before the check state is set, so on a recycled holder it does not see the
            // change.
            switchViewHolder.notificationSwitch.setOnCheckedChangeListener(new PushToggleListener(this, collapsibleSection));
            return;
        }
        final ScoredContentSlot scoredContentSlot = (ScoredContentSlot) this.items.get(i);
        String valueOf;
        switch (viewHolder.getItemViewType()) {
            case 1:
                TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
                valueOf = scoredContentSlot.title;
                // A null title leaves the text view as it is, so a recycled holder keeps the title
                // from its last bind.
                if (valueOf != null) {
                    titleViewHolder.titleText.setText(this.formatter.format(valueOf));
                    return;
                }
                return;
            case 2:
                ((SwitchViewHolder) viewHolder).notificationSwitch.setOnCheckedChangeListener(new NotificationsToggleListener(this));
                return;
            case 3:
                ((SettingsRowViewHolder) viewHolder).container.setOnClickListener(new OptionSixClickListener(this));
                return;
            case 4:
                ((SettingsRowViewHolder) viewHolder).container.setOnClickListener(new OptionFiveClickListener(this));
                return;
            case 5:
                SettingsRowViewHolder settingsRowViewHolder = (SettingsRowViewHolder) viewHolder;
                // The count is wrapped in parentheses: a count2 of 12 is shown as "(12)".
                settingsRowViewHolder.countText.setText(StringHelpers.newBuilderFrom("(").append(scoredContentSlot.count2).append(")").toString());
                // Unlike the fixed rows, this listener also receives the slot, so the click can
                // act on this item's data.
                settingsRowViewHolder.container.setOnClickListener(new OptionTwoClickListener(this, scoredContentSlot));
                return;
            case 6:
                SettingsRowViewHolder settingsRowViewHolder2 = (SettingsRowViewHolder) viewHolder;
                settingsRowViewHolder2.countText.setText(StringHelpers.newBuilderFrom("(").append(scoredContentSlot.count2).append(")").toString());
                settingsRowViewHolder2.container.setOnClickListener(new OptionFourClickListener(this, scoredContentSlot));
                return;
            case 7:
                ((SettingsRowViewHolder) viewHolder).container.setOnClickListener(new OptionThreeClickListener(this));
                return;
            case 8:
                ((SettingsRowViewHolder) viewHolder).container.setOnClickListener(new OptionSevenClickListener(this));
                return;
            case 9:
                SettingsRowViewHolder settingsRowViewHolder3 = (SettingsRowViewHolder) viewHolder;
                settingsRowViewHolder3.countText.setText(StringHelpers.newBuilderFrom("(").append(scoredContentSlot.count2).append(")").toString());
                settingsRowViewHolder3.container.setOnClickListener(new OptionOneClickListener(this, scoredContentSlot));
                return;
            // Types 10 and 11 and any other unhandled type bind nothing.
            default:
                return;
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public GoalTextView titleText;
        public View titleDividerTop;

        public TitleViewHolder(View view) {
            super(view);
            this.titleText = (GoalTextView) view.findViewById(R.id.cardview_title);
            this.titleDividerTop = view.findViewById(R.id.cardview_title_divider_top);
        }
    }

    /**
     * Carries no bound data; the row is just its inflated layout.
     */
    public static class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Shared by row types 3 to 9; the label, arrow and listener it gets depend only on the view
     * type.
     */
    public static class SettingsRowViewHolder extends RecyclerView.ViewHolder {
        public GoalTextView actionText;
        public GoalTextView arrowText;
        public GoalTextView countText;
        public RelativeLayout container;
        public View dividerBottom;
        public View dividerTop;

        public SettingsRowViewHolder(View view) {
            super(view);
            this.actionText = (GoalTextView) view.findViewById(R.id.cardview_settings_action);
            // Filled only for types 5, 6 and 9; other rows keep whatever the layout shows.
            this.countText = (GoalTextView) view.findViewById(R.id.cardview_settings_action_count);
            this.arrowText = (GoalTextView) view.findViewById(R.id.cardview_settings_arrow);
            this.container = (RelativeLayout) view.findViewById(R.id.cardview_settings_container);
            this.dividerTop = view.findViewById(R.id.cardview_settings_divider_top);
            this.dividerBottom = view.findViewById(R.id.cardview_settings_divider_bottom);
        }
    }

    public static class SwitchViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view) has set itemView, so these lookups search the
         * inflated view.
         */
        public CompoundButton notificationSwitch = ((CompoundButton) this.itemView.findViewById(R.id.cardview_settings_notification_switch));
        public GoalTextView nameText = ((GoalTextView) this.itemView.findViewById(R.id.cardview_settings_notifications_name));

        public SwitchViewHolder(View view) {
            super(view);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }
}
