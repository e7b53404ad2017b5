/*
 * Draws the totals row of the box score. The delegate claims BoxScoreTotalRow items, and its
 * holder shows points, rebounds, assists, two-point, three-point, free-throw and foul values. The
 * holder looks up its layout and seven text views once in the constructor and reuses them on every
 * bind. Each bind also sets the row's left and right margins from the model's withMargins flag.
 */
package presentation.basketball.boxscore.row;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.match.boxscore.row.BoxScoreTotalRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BoxScoreTotalAdapter extends AdapterDelegate
{
    @Override
    public boolean isForViewType(@NonNull Object items, int position)
    {
        // Treats items as a List and matches rows by class. Any other items object makes the cast
        // fail.
        return ((List<?>)items).get(position) instanceof BoxScoreTotalRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder)
    {
        holder.bind(((List<?>)items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<BoxScoreTotalRow> createViewHolder(@NonNull ViewGroup parent)
    {
        return new TotalViewHolder(parent);
    }


    /**
     * Holds direct references to the row's views, so that binding a recycled row does no view
     * lookups.
     */
    public static class TotalViewHolder extends BindableViewHolder
    {
        public ConstraintLayout layout;
        public GoalTextView pointsView;
        public GoalTextView reboundsView;
        public GoalTextView assistsView;
        public GoalTextView twoPointsView;
        public GoalTextView threePointView;
        public GoalTextView freeThrowsView;
        public GoalTextView foulsView;

        public TotalViewHolder(@NonNull ViewGroup parent)
        {
            super(parent, R.layout.basket_boxscore_total_row);

            this.layout = this.itemView.findViewById(R.id.basket_boxscore_total_row_layout);
            this.pointsView = this.itemView.findViewById(R.id.basket_boxscore_total_row_points_scored);
            this.reboundsView = this.itemView.findViewById(R.id.basket_boxscore_total_row_rebounds);
            this.assistsView = this.itemView.findViewById(R.id.basket_boxscore_total_row_assists);
            this.twoPointsView = this.itemView.findViewById(R.id.basket_boxscore_total_row_two_points);
            this.threePointView = this.itemView.findViewById(R.id.basket_boxscore_total_row_three_point);
            this.freeThrowsView = this.itemView.findViewById(R.id.basket_boxscore_total_row_free_throws);
            this.foulsView = this.itemView.findViewById(R.id.basket_boxscore_total_row_fouls);

        }

        @Override
        public void bind(Object item)
        {
            BoxScoreTotalRow model = (BoxScoreTotalRow)item;

            // A null item returns early, so the holder keeps whatever values and margins it showed
            // before.
            if (model == null)
                return;

            // The cast succeeds only if this layout's params come from the RecyclerView, as they
            // do for the item's root view.
            RecyclerView.LayoutParams layoutParams =(RecyclerView.LayoutParams) this.layout.getLayoutParams();
            if (model.withMargins) {
                // getDimension returns pixels as a float, and the int cast truncates, so 16.5px
                // becomes 16.
                layoutParams.leftMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                layoutParams.rightMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
            } else {
                // Both branches write both margins, because a recycled holder may still carry
                // margins from a row bound with the other setting.
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            }

            // Setting the params again makes the layout apply the changed margins, since editing
            // the fields alone does not request a new layout.
            this.layout.setLayoutParams(layoutParams);

            // Points, rebounds, assists and fouls are turned into text with String.valueOf. The
            // two-point, three-point and free-throw values are passed to setText as they are.
            this.pointsView.setText(String.valueOf(model.pointsScored));
            this.reboundsView.setText(String.valueOf(model.rebounds));
            this.assistsView.setText(String.valueOf(model.assists));
            this.twoPointsView.setText(model.twoPoints);
            this.threePointView.setText(model.threePoints);
            this.freeThrowsView.setText(model.freeThrows);
            this.foulsView.setText(String.valueOf(model.fouls));
        }
    }
}
