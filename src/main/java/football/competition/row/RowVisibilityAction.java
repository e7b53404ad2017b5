/*
 * Kotlin no-argument callback that shows the favorite-match tooltip anchored at a match holder's
 * favorite view.
 */
package football.competition.row;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.overlay.TooltipVisibilityController;

public final class RowVisibilityAction implements Function0 {
    public final FootballMatchAdapterDelegate.MatchViewHolder row;

    public RowVisibilityAction(FootballMatchAdapterDelegate.MatchViewHolder row) {
        this.row = row;
    }

    @Override
    public final Object invoke() {
        FootballMatchAdapterDelegate.MatchViewHolder it = this.row;
        // Nothing happens when the favorite view is hidden or gone, or when the holder has no
        // tooltip controller.
        if (it.favoriteView.getVisibility() == View.VISIBLE) {
            FootballMatchAdapterDelegate.MatchViewHolder viewHolder = this.row;
            TooltipVisibilityController adapterConfig = viewHolder.adapterConfig;
            if (adapterConfig != null) {
                adapterConfig.showFavoriteMatchTooltip(viewHolder.favoriteView);
            }
        }

        // Unit is returned because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
