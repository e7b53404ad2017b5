/*
 * Callback created by MyGoalViewHolder.bind that shows the My Goal tooltip anchored on the
 * holder's name view and returns Unit.
 */
package app.home.row.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import perform.goal.android.ui.main.GoalTextView;

public final class RowClickAction implements Function0 {
    public final MyGoalDelegate.MyGoalViewHolder holder;

    @Override
    public final Object invoke() {
        MyGoalDelegate.MyGoalViewHolder viewHolder = holder;
        GoalTextView goalTextView = viewHolder.nameView;
        viewHolder.listener.showMyGoalTooltip(goalTextView);
        return Unit.INSTANCE;
    }

    public RowClickAction(MyGoalDelegate.MyGoalViewHolder holder) {
        this.holder = holder;
    }
}
