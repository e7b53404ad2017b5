/*
 * Kotlin callback the calendar runs when it asks to close: it animates the panel shut with no new
 * date and clears calendarExpanded, even when the flag was already false.
 */
package app.betting.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollapseCalendarFunction implements Function0 {

    public final CalendarDateListener listener;

    @Override
    public final Object invoke() {
        CalendarDateListener dateListener = listener;
        BettingFragment bettingFragment = dateListener.fragment;
        bettingFragment.animateCalendar(bettingFragment.calendarContainer, bettingFragment.calendarMaxHeight, null);
        dateListener.fragment.calendarExpanded = false;
        return Unit.INSTANCE;
    }

    public CollapseCalendarFunction(CalendarDateListener listener) {
        this.listener = listener;
    }
}
