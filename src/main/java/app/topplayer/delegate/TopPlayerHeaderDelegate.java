/*
 * Provides the adapter delegate and view holder that draw a category header row in a top-players
 * list: the header shows a stat name and a caption naming the numbers in the rows beneath it. The
 * delegate claims list positions holding a TopPlayerCategoryRow, creates a
 * TopPlayerHeaderViewHolder carrying the delegate's SummaryListener, and hands each item to the
 * holder's bind. Binding styles the container by the row's selected flag and picks both texts from
 * the row's category. A tap forwards the last bound row to the listener.
 */
package app.topplayer.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerCategoryRow;

import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TopPlayerHeaderDelegate extends AdapterDelegate {

    /**
     * Handed to every holder this delegate creates; it stays null when the no-argument constructor
     * is used.
     */
    public SummaryListener listener;

    /**
     * With no listener set, headers created by this instance draw normally but ignore taps,
     * because onClick checks for null.
     */
    public TopPlayerHeaderDelegate() {
    }

    public TopPlayerHeaderDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items object must be a List, or the cast throws; only the runtime type of the
        // element decides whether this delegate handles the position.
        return ((List<?>) items).get(position) instanceof TopPlayerCategoryRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        // Passes the raw element through; the holder's bind casts it back to TopPlayerCategoryRow.
        viewHolder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<TopPlayerCategoryRow> createViewHolder(@NonNull ViewGroup parent) {
        // The listener is read when each holder is created, so changing the field later only
        // affects holders created afterwards.
        return new TopPlayerHeaderViewHolder(parent, listener);
    }

    public static class TopPlayerHeaderViewHolder extends BindableViewHolder implements View.OnClickListener {
        public TopPlayerCategoryRow row;
        public RelativeLayout container;
        public GoalTextView statTypeView;
        public GoalTextView infoView;
        public SummaryListener listener;

        /**
         * Inflates the header layout and looks up its views once, so bind only updates them.
         */
        public TopPlayerHeaderViewHolder(ViewGroup parent, SummaryListener listener) {
            super(parent, R.layout.top_player_header);
            this.listener = listener;

            container = itemView.findViewById(R.id.top_player_header_container);
            statTypeView = itemView.findViewById(R.id.top_player_header_stat_type);
            infoView = itemView.findViewById(R.id.top_player_header_info);

            // The whole row is the tap target, not just the text views.
            itemView.setOnClickListener(this);
        }


        @Override
        public void bind(Object data) {
            // Kept in a field so onClick reports whichever row was bound last to this recycled
            // holder.
            this.row = (TopPlayerCategoryRow) data;

            // A selected header gets side margins and a blue side-shadow drawable; otherwise it
            // gets a flat menu-background colour.
            if (row.selected) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) container.getLayoutParams();
                // getDimension returns pixels as a float, so the cast drops any fraction; both
                // sides use the same value.
                params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.recyclerview_margin);
                params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.recyclerview_margin);
                container.setLayoutParams(params);

                container.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shadow_side_blue));
            } else {
                container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.DesignColorMenuBackground));
            }

            // Each category sets the title and the caption together; categories showing a single
            // number blank the caption instead of leaving an older one.
            switch(row.category) {
                case shots: {
                    statTypeView.setText(getContext().getString(R.string.shots));
                    infoView.setText(getContext().getString(R.string.goals_ontarget_total));
                    break;
                }
                case chances_created: {
                    statTypeView.setText(getContext().getString(R.string.chances_created));
                    infoView.setText(getContext().getString(R.string.assists_chances));
                    break;
                }
                case total_pass: {
                    statTypeView.setText(getContext().getString(R.string.passes));
                    infoView.setText(getContext().getString(R.string.successfull_total));
                    break;
                }
                case accurate_pass_percent: {
                    statTypeView.setText(getContext().getString(R.string.passes_completion));
                    // Completion is shown as one percentage, so there is no breakdown to caption.
                    infoView.setText("");
                    break;
                }
                case total_cross: {
                    statTypeView.setText(getContext().getString(R.string.crosses));
                    infoView.setText(getContext().getString(R.string.successfull_total));
                    break;
                }
                case aerial_dual: {
                    statTypeView.setText(getContext().getString(R.string.aerial_dual));
                    infoView.setText(getContext().getString(R.string.successfull_total));
                    break;
                }
                case tackles: {
                    statTypeView.setText(getContext().getString(R.string.tackles));
                    infoView.setText(getContext().getString(R.string.successfull_total));
                    break;
                }
                case takeons: {
                    statTypeView.setText(getContext().getString(R.string.takeons));
                    infoView.setText(getContext().getString(R.string.successfull_total));
                    break;
                }
                case interceptions: {
                    statTypeView.setText(getContext().getString(R.string.interceptions));
                    infoView.setText("");
                    break;
                }
                case ball_recoveries: {
                    statTypeView.setText(getContext().getString(R.string.ball_recoveries));
                    infoView.setText("");
                    break;
                }
                case blocks: {
                    statTypeView.setText(getContext().getString(R.string.blocks));
                    infoView.setText("");
                    break;
                }
                case saves: {
                    statTypeView.setText(getContext().getString(R.string.saves));
                    infoView.setText("");
                    break;
                }
                default: {
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Both checks matter: listener is null when the no-argument constructor is used, and
            // row is null until the first bind. The listener must actually be a
            // PaperSummaryFragment, or the cast throws.
            if (listener != null && row != null) {
                ((PaperSummaryFragment) listener).onItemClick(row);
            }
        }
    }
}
