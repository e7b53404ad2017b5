package app.datepicker;

import android.view.animation.Animation;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.Date;

/**
 * Once the calendar header has closed on a picked day, moves the list to that day: the offset is
 * the number of days from today (yesterday -1, tomorrow 1). A null date only closes the header.
 */
public final class DateAnimationEndListener implements Animation.AnimationListener {
    public final MatchesFragment owner;
    public final Date date;

    public DateAnimationEndListener(MatchesFragment owner, Date date) {
        this.owner = owner;
        this.date = date;
    }

    /**
     * Counts calendar days in the default zone, ignoring time of day: today 23:59 to tomorrow
     * 00:01 gives 1.
     */
    public static int dayOffset(Date today, Date date) {
        return Days.daysBetween(LocalDate.fromDateFields(today), LocalDate.fromDateFields(date)).getDays();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The fragment may have been detached while the animation ran; then nothing moves.
        if (date != null && owner.isAdded()) {
            // Today is taken when the animation ends, not when the day was picked.
            owner.dayOffset = dayOffset(new Date(), date);
            owner.showEmpty();
            owner.syncOffset();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
