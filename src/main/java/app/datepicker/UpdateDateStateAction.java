package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the new day's rows are laid out, marks their first banner and MPU rows for loading.
 */
public final class UpdateDateStateAction implements Function0<Unit> {
    public final MatchesFragment owner;

    public UpdateDateStateAction(MatchesFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        // Returns Unit to fit a Kotlin () -> Unit; markAdRows does the work.
        owner.markAdRows();
        return Unit.INSTANCE;
    }
}
