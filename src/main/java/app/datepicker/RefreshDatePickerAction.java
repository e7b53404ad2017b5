package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the next layout pass, closes the calendar header and shows the month of the shown day.
 */
public final class RefreshDatePickerAction implements Function0<Unit> {
    public final MatchesFragment owner;

    public RefreshDatePickerAction(MatchesFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        // All work is in collapseHeader; Unit is returned to fit a Kotlin () -> Unit.
        owner.collapseHeader();
        return Unit.INSTANCE;
    }
}
