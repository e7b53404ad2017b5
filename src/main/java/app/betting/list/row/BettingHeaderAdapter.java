/*
 * Supplies the header row of the betting list: the delegate claims list entries that are
 * BettingTopSelectorRow and creates a view holder for each header view. The holder shows the
 * chosen day and odds type, and it is the click listener for its five views. Each click casts the
 * shared callbacks to BettingFragment and changes that fragment's fields directly. Previous and
 * next move its day offset and previousDate by one day, keeping the offset within -15..15, update
 * its calendar and pass the new offset to its presenter. The date or calendar icon expands the
 * calendar once, and the odds label opens a choice dialog.
 */
package app.betting.list.row;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingTopSelectorRow;

import app.betting.list.BettingFragment;
import app.betting.list.BettingRowListener;
import app.betting.list.DismissDialogListener;
import app.betting.list.ExpandAnimation;
import app.betting.list.OddsChoiceClickListener;
import app.betting.list.OddsDialogClickListener;
import app.betting.list.ShowSpinnerAfterLoadRunnable;
import app.betting.list.ShowSpinnerAfterResetRunnable;
import app.datetime.LocaleUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class BettingHeaderAdapter extends AdapterDelegate<Object> {
    /**
     * Every holder created later gets this reference, and onClick casts it to BettingFragment, so
     * any other BettingRowListener implementation throws ClassCastException on the first click.
     */
    public BettingRowListener callbacks;

    public BettingHeaderAdapter(BettingRowListener callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * The framework passes the whole item list as Object, so it is cast to List<Object>. Only
     * positions holding a BettingTopSelectorRow are claimed.
     */
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<Object>) items).get(position) instanceof BettingTopSelectorRow;
    }

    /**
     * The element is passed on uncast, and the holder's bind casts it to BettingTopSelectorRow,
     * which relies on isForViewType having routed this position here.
     */
    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<Object>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<BettingTopSelectorRow> createViewHolder(@NonNull ViewGroup parent) {
        // The holder copies the adapter's callbacks at creation, so a later reassignment of the
        // field reaches only holders created after it.
        return new HeaderViewHolder(parent, callbacks);
    }

    /**
     * One instance listens to all five views, and onClick tells them apart by reference equality
     * with the stored fields.
     */
    public static class HeaderViewHolder extends BindableViewHolder implements View.OnClickListener {
        public GoalTextView previousDayView, calendarView, nextDayView, dateView, oddsTypeView;
        public BettingRowListener callbacks;

        public HeaderViewHolder(ViewGroup parent, BettingRowListener callbacks) {
            super(parent, R.layout.betting_header_row);

            this.callbacks = callbacks;

            oddsTypeView = (GoalTextView) itemView.findViewById(R.id.betting_header_row_odds_type);

            previousDayView = (GoalTextView) itemView.findViewById(R.id.betting_header_row_previous_day);
            calendarView = (GoalTextView) itemView.findViewById(R.id.betting_header_row_calendar);
            nextDayView = (GoalTextView) itemView.findViewById(R.id.betting_header_row_next_day);

            dateView = (GoalTextView) itemView.findViewById(R.id.betting_header_row_date);

            nextDayView.setOnClickListener(this);
            previousDayView.setOnClickListener(this);
            calendarView.setOnClickListener(this);
            dateView.setOnClickListener(this);
            oddsTypeView.setOnClickListener(this);

            // This is the initial text, which bind overwrites with the row's own day before the
            // row is shown.
            dateView.setText(R.string.today);
            calendarView.setText(getContext().getString(R.string.ico_calendar_32));

            // Arrows follow reading direction, so in a right-to-left locale next day shows the
            // left-pointing icon and previous day the right-pointing one.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                nextDayView.setText(getContext().getString(R.string.ico_left_32));
                previousDayView.setText(getContext().getString(R.string.ico_right_32));
            } else {
                nextDayView.setText(getContext().getString(R.string.ico_right_32));
                previousDayView.setText(getContext().getString(R.string.ico_left_32));
            }
        }

        @Override
        public void bind(Object item) {
            BettingTopSelectorRow row = (BettingTopSelectorRow) item;

            String dateText;
            // An offset of 0 shows the localized "today" label instead of a formatted date.
            if (row.dayOffset == 0) {
                dateText = getContext().getString(R.string.today);
            } else {
                // The date pattern comes from a string resource, so each locale can supply its own
                // format.
                DateTimeFormatter formatter = DateTimeFormat.forPattern(getContext().getString(R.string.EEE_d_MMM));
                // midnight of today, shifted by the row's day offset
                Calendar calendar = new GregorianCalendar();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                // Calendar.add carries across month and year boundaries, so an offset of -1 on the
                // 1st of a month gives the last day of the previous month.
                calendar.add(Calendar.DATE, row.dayOffset);
                dateText = formatter.print(new DateTime(calendar.getTime()));
            }
            dateView.setText(dateText);

            // The switch uses the enum's ordinal position, not its constants: 0 shows 1X2, 1 shows
            // double and 3 shows half time, and any other ordinal leaves the view's current text
            // unchanged.
            switch (row.oddsType.ordinal()) {
                case 0:
                    oddsTypeView.setText(getContext().getString(R.string.odds_one_x_two));
                    break;
                case 1:
                    oddsTypeView.setText(getContext().getString(R.string.odds_double));
                    break;
                case 3:
                    oddsTypeView.setText(getContext().getString(R.string.half_time));
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            // With null callbacks, every click is a no-op.
            if (callbacks != null) {
                if (view == previousDayView) {
                    BettingFragment fragment = (BettingFragment) callbacks;
                    // selectedPosition is the day offset from today. The check before the
                    // decrement stops it at -15, so a tap at -15 does nothing.
                    if (fragment.selectedPosition > -15) {
                        Activity activity = fragment.activity;
                        // This skips the step while the activity is finishing, the fragment is
                        // detached or a load spinner is already showing, which keeps rapid taps
                        // from stepping twice during one load.
                        if (activity != null && !activity.isFinishing() && fragment.isAdded() && !fragment.spinnerVisible) {
                            // A click handler runs on the UI thread, so runOnUiThread runs this
                            // runnable at once, before the calendar changes below. The next-day
                            // branch runs its spinner runnable only after them.
                            fragment.activity.runOnUiThread(new ShowSpinnerAfterResetRunnable(fragment));
                            // The new date is previousDate minus one day. The calendar is cleared,
                            // the new date is selected and its month shown, the old date is
                            // cleared and highlighted, and then the new date gets the live-colour
                            // hint and white label.
                            fragment.calendarFragment.selectedDates.clear();
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(fragment.previousDate);
                            calendar.add(Calendar.DATE, -1);
                            fragment.calendarFragment.setSelectedDate(calendar.getTime());
                            fragment.calendarFragment.setCurrentMonthByDate(calendar.getTime());
                            fragment.calendarFragment.clear(fragment.previousDate);
                            fragment.calendarFragment.highlight(fragment.previousDate);
                            fragment.calendarFragment.addHint(new ColorDrawable(ContextCompat.getColor(fragment.context,
                                    R.color.DesignColorLive)), calendar.getTime());
                            fragment.calendarFragment.setDecorationLabelColor(R.color.DesignColorWhite, calendar.getTime());
                            fragment.calendarFragment.selectFirstMonthCell();
                            // previousDate and selectedPosition move together by one day, so the
                            // next tap steps from the date just shown.
                            fragment.previousDate = calendar.getTime();
                            // The pre-decrement passes the new value, so a tap at offset 0 sends
                            // -1 to the presenter.
                            int dayOffset = --fragment.selectedPosition;
                            fragment.presenter.setSelectedPosition(dayOffset);
                        }
                    }
                } else if (view == nextDayView) {
                    BettingFragment fragment = (BettingFragment) callbacks;
                    // This is the upper bound, checked before the increment: at 14 a tap goes to
                    // 15, and later taps are ignored.
                    if (fragment.selectedPosition < 15) {
                        Activity activity = fragment.activity;
                        if (activity != null && !activity.isFinishing() && fragment.isAdded() && !fragment.spinnerVisible) {
                            fragment.calendarFragment.selectedDates.clear();
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(fragment.previousDate);
                            calendar.add(Calendar.DATE, 1);
                            fragment.calendarFragment.setSelectedDate(calendar.getTime());
                            fragment.calendarFragment.setCurrentMonthByDate(calendar.getTime());
                            fragment.calendarFragment.clear(fragment.previousDate);
                            fragment.calendarFragment.highlight(fragment.previousDate);
                            fragment.calendarFragment.addHint(new ColorDrawable(ContextCompat.getColor(fragment.context,
                                    R.color.DesignColorLive)), calendar.getTime());
                            fragment.calendarFragment.setDecorationLabelColor(R.color.DesignColorWhite, calendar.getTime());
                            fragment.calendarFragment.selectFirstMonthCell();
                            fragment.previousDate = calendar.getTime();
                            fragment.activity.runOnUiThread(new ShowSpinnerAfterLoadRunnable(fragment));
                            // The pre-increment sends the new offset, for example 0 becomes 1.
                            int dayOffset = ++fragment.selectedPosition;
                            fragment.presenter.setSelectedPosition(dayOffset);
                        }
                    }
                } else if (view == dateView || view == calendarView) {
                    BettingFragment fragment = (BettingFragment) callbacks;
                    // This handler only sets the flag to true, so once it is set, taps on the date
                    // or calendar icon do nothing until the flag is false again.
                    if (!fragment.calendarExpanded) {
                        RelativeLayout layout = fragment.calendarContainer;
                        Animation animation = new ExpandAnimation(fragment, layout);
                        // The expansion animation runs for 250 milliseconds.
                        animation.setDuration(250L);
                        layout.startAnimation(animation);
                        ((View) layout.getParent()).invalidate();
                        fragment.calendarExpanded = true;
                    }
                } else if (view == oddsTypeView) {
                    BettingFragment betters = ((BettingFragment) callbacks);

                    // The odds dialog is not offered while a load spinner is showing.
                    if (!betters.spinnerVisible) {
                        //show the dialog to give the user the option of which odds to show
                        final CharSequence[] oddsOptions = {betters.context.getString(R.string.odds_one_x_two), betters.context.getString(R.string.half_time), betters.context.getString(R.string.odds_double)};

                        AlertDialog.Builder oddsTypeDialogBuilder = new AlertDialog.Builder(betters.context, R.style.AlertDialogStyle);
                        oddsTypeDialogBuilder.setTitle(betters.context.getString(R.string.choose_odds_type));
                        // selectedOddsIndex marks the checked row, so it must be 0..2, or -1 for
                        // no checked row. Choice and OK listeners get the same options array to
                        // read the picked label.
                        oddsTypeDialogBuilder.setSingleChoiceItems(oddsOptions, betters.selectedOddsIndex, new OddsChoiceClickListener(betters, oddsOptions));
                        // Cancel uses one shared dismiss listener instance rather than a new
                        // object per dialog.
                        oddsTypeDialogBuilder.setNegativeButton(betters.context.getString(R.string.cancel), DismissDialogListener.INSTANCE);
                        oddsTypeDialogBuilder.setPositiveButton(betters.context.getString(R.string.ok), new OddsDialogClickListener(betters, oddsOptions));
                        oddsTypeDialogBuilder.create().show();
                    }
                }
            }
        }
    }
}
