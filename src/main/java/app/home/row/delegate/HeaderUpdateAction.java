/*
 * Runs after the top selector header has been laid out, being passed to doOnGlobalLayout by
 * TopSelectorsViewHolder.bind, and asks the holder's tooltip controller to show up to three
 * tooltips based on the bound row's live selection and day offset.
 */
package app.home.row.delegate;

import android.view.View;

import com.evtedor.livescores.presentation.ui.home.row.TopSelectorsRow;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderUpdateAction implements Function0 {
    public final TopSelectorsDelegate.TopSelectorsViewHolder holder;
    public final TopSelectorsRow row;

    @Override
    public final Object invoke() {
        TopSelectorsDelegate.TopSelectorsViewHolder holder = this.holder;
        TopSelectorsRow row = this.row;
        Objects.requireNonNull(holder);
        // The live tooltip only appears when live is not selected and the live button is VISIBLE.
        if (!row.liveSelected && holder.liveButton.getVisibility() == View.VISIBLE) {
            holder.listener.showLiveTooltip(holder.liveButton);
        }
        // Any non-zero offset, past or future, requests the today tooltip, anchored on the live
        // button.
        if (row.dayOffset != 0) {
            holder.listener.showTodayTooltip(holder.liveButton);
        }
        int i = row.dayOffset;
        // Only offsets beyond two days qualify: -3 or 3 request the calendar tooltip, -2 to 2 do
        // not. One call can request all three tooltips.
        if (i > 2 || i < -2) {
            holder.listener.showCalendarTooltip(holder.calendarButton);
        }
        return Unit.INSTANCE;
    }

    public HeaderUpdateAction(TopSelectorsDelegate.TopSelectorsViewHolder holder, TopSelectorsRow row) {
        this.holder = holder;
        this.row = row;
    }
}
