package app.betting.list;

import android.view.animation.Animation;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.Date;

/**
 * Once the calendar has closed on a picked day, loads the odds of that day: the position is the
 * number of days from today (yesterday -1, tomorrow 1). A null date only closes the calendar.
 */
public final class CalendarAnimationListener implements Animation.AnimationListener {
    public final BettingFragment fragment;
    public final Date date;

    public CalendarAnimationListener(BettingFragment fragment, Date date) {
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null date or a detached fragment is ignored.
        if (date != null && fragment.isAdded()) {
            // daysBetween counts local dates: picking the day after tomorrow gives 2, whatever the
            // time of day.
            fragment.selectedPosition = Days.daysBetween(LocalDate.fromDateFields(new Date()), LocalDate.fromDateFields(date)).getDays();
            // Clears the list before the new day's rows arrive.
            fragment.showEmpty();
            fragment.presenter.setSelectedPosition(fragment.selectedPosition);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
