/*
 * Supplies the RecyclerView view type for basketball standings rows. It fills a card with
 * position, team, games played, won, lost, win percentage and average, and styles the card
 * differently when the row comes from a summary screen. Each of the five constructors sets one of
 * five listener fields. createViewHolder passes all five to every holder, and the holder tries
 * them in a fixed order on click. The form listener receives the row itself. Each of the others is
 * cast to a specific fragment type, and the row's content is routed to a navigator on that
 * fragment or on its parent.
 */
package app.tables.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableRow;

import app.basket.tables.PaperTablesFragment;
import app.basket.tables.PaperTablesMarker;
import app.basketball.match.summary.rows.BasketFormListener;
import app.basketball.odds.BasketMatchFragment;
import app.basketball.team.BasketTeamFragment;
import basketball.team.table.TableFragment;
import basketball.team.table.TableListener;
import app.datetime.AppUtils;
import app.match.tabs.CompetitionFragment;
import app.match.tabs.table.TablesFragment;
import app.match.tabs.table.TablesMarker;
import app.team.tabs.TablesContract;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BasketTableRowAdapter extends AdapterDelegate {
    /**
     * Each constructor assigns exactly one of these five fields and leaves the rest null; they are
     * public, so callers can still set others afterwards.
     */
    public BasketFormListener primaryListener;
    public PaperTablesMarker secondaryListener;
    public TablesMarker tertiaryListener;
    public TableListener quaternaryListener;
    public TablesContract quinaryListener;

    public BasketTableRowAdapter(BasketFormListener listener) {
        this.primaryListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The unchecked cast requires items to be a List, and position must be a valid index.
        List<Object> list = (List<Object>) items;

        return list.get(position) instanceof BasketTableRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<Object>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Every holder gets a snapshot of all five fields as they are at creation time.
        return new BasketTableRowViewHolder(parent, primaryListener, secondaryListener, tertiaryListener, quaternaryListener, quinaryListener);
    }

    /**
     * onClick casts this marker to PaperTablesFragment, so only that fragment type works here;
     * anything else throws ClassCastException on click.
     */
    public BasketTableRowAdapter(PaperTablesMarker marker) {
        this.secondaryListener = marker;
    }

    /**
     * onClick casts this marker to app.match.tabs.table.TablesFragment, so the argument must be
     * that type.
     */
    public BasketTableRowAdapter(TablesMarker marker) {
        this.tertiaryListener = marker;
    }

    /**
     * onClick casts this listener to TableFragment, so the argument must be that type.
     */
    public BasketTableRowAdapter(TableListener listener) {
        this.quaternaryListener = listener;
    }

    /**
     * onClick casts this listener to app.team.tabs.TablesFragment, so the argument must be that
     * type.
     */
    public BasketTableRowAdapter(TablesContract listener) {
        this.quinaryListener = listener;
    }

    public class BasketTableRowViewHolder extends BindableViewHolder implements View.OnClickListener {
        public BasketTableRow row;
        /**
         * Cached at bind so the fragment branches of onClick can open the table for the last bound
         * row.
         */
        public BasketTableRowContent rowContent;
        public GoalTextView positionView;
        public GoalTextView teamView;
        public GoalTextView playedView;
        public GoalTextView winView;
        public GoalTextView lostView;
        public GoalTextView percentageView;
        public GoalTextView averageView;
        public ConstraintLayout layoutView;
        public BasketFormListener primaryListener;
        public PaperTablesMarker secondaryListener;
        public TablesMarker tertiaryListener;
        public TableListener quaternaryListener;
        public TablesContract quinaryListener;

        public BasketTableRowViewHolder(ViewGroup parent, BasketFormListener listener, PaperTablesMarker marker, TablesMarker tablesMarker, TableListener tableListener, TablesContract tablesContract) {
            super(parent, R.layout.cardview_basket_table);

            this.primaryListener = listener;
            this.secondaryListener = marker;
            this.tertiaryListener = tablesMarker;
            this.quaternaryListener = tableListener;
            this.quinaryListener = tablesContract;

            positionView = itemView.findViewById(R.id.cardview_basket_table_position);
            teamView = itemView.findViewById(R.id.cardview_basket_table_team);
            playedView = itemView.findViewById(R.id.cardview_basket_table_played);
            winView = itemView.findViewById(R.id.cardview_basket_table_win);
            lostView = itemView.findViewById(R.id.cardview_basket_table_lost);
            percentageView = itemView.findViewById(R.id.cardview_basket_table_percentage);
            averageView = itemView.findViewById(R.id.cardview_basket_table_average);
            layoutView = itemView.findViewById(R.id.cardview_basket_table_layout);

            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            // Throws ClassCastException if the delegate is bound to a non-BasketTableRow item,
            // which isForViewType is meant to prevent.
            row = (BasketTableRow) item;
            rowContent = row.tableRowContent;

            positionView.setText(rowContent.position);

            // A highlighted row is shown in bold only when fromSummary is false. In the
            // summary layout every team stays regular weight.
            if (rowContent.highlighted && !row.fromSummary) {
                // The typeface is set on every bind, in both branches, so a recycled holder that
                // showed a bold team does not stay bold for the next row.
                teamView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold)));
            } else {
                teamView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
            }
            teamView.setText(rowContent.teamName);

            playedView.setText(rowContent.played);

            winView.setText(rowContent.won);

            lostView.setText(rowContent.lost);

            percentageView.setText(rowContent.winPercentage);

            averageView.setText(rowContent.average);

            // The summary layout gives the card side margins and a shadow background. The else branch
            // must reset the margins to zero and restore a white background, because recycled
            // holders keep whatever the previous row set.
            if (row.fromSummary) {
                // The cast requires layoutView to be the item's root inside the RecyclerView, the
                // same precondition as in the header adapter.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) layoutView.getLayoutParams();
                layoutParams.leftMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                layoutParams.rightMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                // Reassigning the params is what makes the margin change apply.
                layoutView.setLayoutParams(layoutParams);
                layoutView.setBackground(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.shadow_side));
            } else {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) layoutView.getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                layoutView.setLayoutParams(layoutParams);
                layoutView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorWhite));
            }
        }

        @Override
        public void onClick(View view) {
            // The direct form listener wins and returns early. Because each constructor sets only
            // one listener, normally at most one branch below applies; if primaryListener is set
            // but row is still null, control falls through to the later checks.
            if (primaryListener != null && row != null) {
                primaryListener.onItemClick(row);
                return;
            }
            // The remaining listeners are fragments that hand the row to their own navigator
            if (secondaryListener != null) {
                // Throws ClassCastException if the marker is not a PaperTablesFragment.
                PaperTablesFragment fragment = (PaperTablesFragment) secondaryListener;
                // The click does nothing unless content is bound, the fragment has a presenter and
                // its parent is a BasketMatchFragment.
                if (rowContent != null && fragment.presenter != null && fragment.getParentFragment() != null
                        && fragment.getParentFragment() instanceof BasketMatchFragment) {
                    BasketMatchFragment parentFragment = (BasketMatchFragment) fragment.getParentFragment();
                    // The parent's navigator opens the table for this row's content using the
                    // parent's fragment manager.
                    parentFragment.getNavigator().openTable(rowContent, parentFragment.getFragmentManager());
                }
            } else if (tertiaryListener != null) {
                // Throws ClassCastException if the marker is not the match-tabs TablesFragment.
                TablesFragment fragment = (TablesFragment) tertiaryListener;
                if (rowContent != null && fragment.presenter != null && fragment.getParentFragment() != null
                        && fragment.getParentFragment() instanceof CompetitionFragment) {
                    CompetitionFragment parentFragment = (CompetitionFragment) fragment.getParentFragment();
                    CompetitionFragment.CompetitionListener navigator = parentFragment.listener;
                    // The competition listener can be null, in which case the click is dropped.
                    if (navigator != null) {
                        navigator.openTable(rowContent, parentFragment.getFragmentManager());
                    }
                }
            } else if (quaternaryListener != null) {
                // Throws ClassCastException if the listener is not a TableFragment.
                TableFragment fragment = (TableFragment) quaternaryListener;
                if (rowContent != null && fragment.presenter != null && fragment.getParentFragment() != null
                        && fragment.getParentFragment() instanceof BasketTeamFragment) {
                    // The team screen is the required parent here; any other parent makes the
                    // click a no-op.
                    BasketTeamFragment parentFragment = (BasketTeamFragment) fragment.getParentFragment();
                    BasketTeamFragment.OnTeamListener navigator = parentFragment.listener;
                    if (navigator != null) {
                        navigator.openTable(rowContent, parentFragment.getFragmentManager());
                    }
                }
            } else if (quinaryListener != null) {
                // This branch does no parent lookup and no presenter check; it uses the fragment's
                // own listener and the fragment's own fragment manager.
                app.team.tabs.TablesFragment fragment = (app.team.tabs.TablesFragment) quinaryListener;
                app.team.tabs.TablesFragment.TablesListener navigator = fragment.listener;
                if (navigator != null) {
                    navigator.openTable(rowContent, fragment.getFragmentManager());
                }
            }
        }
    }
}
