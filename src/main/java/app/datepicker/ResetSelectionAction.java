package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The calendar's close action: closes the header without changing the shown day.
 */
public final class ResetSelectionAction implements Function0<Unit> {
    public final CalendarDateListener listener;

    public ResetSelectionAction(CalendarDateListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        MatchesFragment owner = listener.owner;
        // Unlike the up arrow, there is no headerExpanded check: the collapse runs even on a
        // closed header.
        owner.animateHeader(owner.calendarContainer, owner.headerHeight, null);
        owner.headerExpanded = false;
        return Unit.INSTANCE;
    }
}
