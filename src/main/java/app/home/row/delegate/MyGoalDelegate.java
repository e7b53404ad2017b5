/*
 * Renders MyGoalRow items by reusing the competition row layout with a fixed label, then asks the
 * tooltip controller to show the My Goal tooltip once the row is laid out. isForViewType picks
 * items by type, createViewHolder gives each holder the delegate's TooltipVisibilityController,
 * and bindViewHolder passes the list item to the holder's bind, which schedules RowClickAction.
 */
package app.home.row.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.home.row.MyGoalRow;

import java.util.List;

import h.n.navigation.NavigationExtensionsKt;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import perform.goal.android.ui.main.GoalTextView;
import ui.overlay.TooltipVisibilityController;

public class MyGoalDelegate extends AdapterDelegate {
    public final TooltipVisibilityController eventListener;

    public static class MyGoalViewHolder extends BindableViewHolder {
        public final ImageView flagView;
        public final ImageView imageView;
        public final TooltipVisibilityController listener;
        public final GoalTextView nameView;

        @Override
        public void bind(Object object) {
            // No field of the row is read; the cast only enforces the type and throws
            // ClassCastException for any other item.
            MyGoalRow myGoalRow = (MyGoalRow) object;
            // The label is a fixed string resource, so every MyGoalRow shows the same text.
            this.nameView.setText(com.nornera.dependency.ads.R.string.my_goal_delegate);
            View view = this.itemView;
            // Runs through doOnGlobalLayout so the tooltip anchor is laid out first; each bind
            // schedules a new RowClickAction.
            NavigationExtensionsKt.doOnGlobalLayout(view, new RowClickAction(this));
        }

        public MyGoalViewHolder(ViewGroup viewGroup, TooltipVisibilityController listener) {
            super(viewGroup, R.layout.match_competition_row);
            this.listener = listener;
            this.flagView = (ImageView) this.itemView.findViewById(R.id.match_competition_row_flag);
            this.imageView = (ImageView) this.itemView.findViewById(R.id.match_competition_row_image);
            this.nameView = (GoalTextView) this.itemView.findViewById(R.id.match_competition_row_name);
            // The layout is shared with competition rows, so the flag is hidden and the image
            // shown for this row type.
            this.flagView.setVisibility(View.GONE);
            this.imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, int i) {
        // obj is the adapter's item list and i an index into it.
        return ((List) obj).get(i) instanceof MyGoalRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object obj, int i, @NonNull BindableViewHolder bindableViewHolder) {
        bindableViewHolder.bind(((List) obj).get(i));
    }

    @Override
    @NonNull
    public BindableViewHolder<MyGoalRow> createViewHolder(@NonNull ViewGroup viewGroup) {
        return new MyGoalViewHolder(viewGroup, this.eventListener);
    }

    public MyGoalDelegate(TooltipVisibilityController tooltipVisibilityController) {
        this.eventListener = tooltipVisibilityController;
    }
}
