/*
 * Shows the competition tooltip over a holder's name view when run as a Kotlin no-argument
 * callback. Bind schedules it only when the holder's tooltip controller is non-null.
 */
package football.competition.row;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RowRefreshAction implements Function0 {
    public final CompetitionRowDelegate.CompetitionRowViewHolder holder;
    public RowRefreshAction(CompetitionRowDelegate.CompetitionRowViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        CompetitionRowDelegate.CompetitionRowViewHolder viewHolder = this.holder;
        viewHolder.rowListener.showCompetitionTooltip(viewHolder.nameView);
        return Unit.INSTANCE;
    }
}
