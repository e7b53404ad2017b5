package app.datepicker;

import app.events.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moves the home list to a day picked outside it, the way the day arrows do: the calendar follows,
 * then the new offset is synced to the presenter.
 */
public final class DatePickerResultAction implements Function1<UiEvent, Unit> {
    public final MatchesFragment owner;

    public DatePickerResultAction(MatchesFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(UiEvent event) {
        // Example: shown offset 2 and picked offset -1 give a shift of -3.
        int shift = event.getDayOffset() - owner.dayOffset;
        // shiftDate(0) jumps to today, so a picked day equal to the shown one moves nothing.
        if (owner.calendar != null && owner.calendar.isAdded() && (shift != 0 || event.getDayOffset() == 0)) {
            owner.shiftDate(event.getDayOffset() == 0 ? 0 : shift);
        }
        // Stored and synced even with no attached calendar, so the list still moves to the picked
        // day.
        owner.dayOffset = event.getDayOffset();
        owner.syncOffset();
        return Unit.INSTANCE;
    }
}
