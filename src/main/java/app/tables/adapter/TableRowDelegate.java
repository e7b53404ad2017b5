/*
 * Renders team standings rows for a table list and routes taps on them to whichever of five
 * listener kinds the delegate was built with. Each constructor stores exactly one listener, and
 * createViewHolder passes all five fields to the holder, so after construction only that one is
 * non-null. bind fills the position, trend arrow, team name (bold for favourites), statistic
 * columns and a crest loaded through Glide. It then either hides the result columns for
 * title-column rows or sets margins and stripe colour for normal rows. onClick checks the
 * listeners in a fixed order and acts only on the first non-null one.
 */
package app.tables.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow;

import h.n.i.b2.d.q.d.tables.TableMatchListener;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.explore.navigation.ExploreNavigator;
import app.match.paper.content.MatchFragment;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.tables.screen.PaperTablesFragment;
import app.tables.screen.TableScreen;
import app.team.tabs.TablesContract;
import app.team.tabs.TablesFragment;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import com.bumptech.glide.Glide;
import team.tables.TableListener;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TableRowDelegate extends AdapterDelegate {
    /**
     * Set only by the TableScreen constructor. Its click path expects the screen to be a
     * PaperTablesFragment.
     */
    public TableScreen fragmentRowListener;
    public SummaryListener rowsListener;
    public TablesContract detailListener;
    public TableListener sectionListener;
    public TableMatchListener matchListener;
    /**
     * Starts false and is set by no constructor. The inner holder reads it at bind time, so a
     * change applies from the next bind onward; while it is false, every row shows a blank trend
     * slot.
     */
    public boolean trendEnabled = false;

    public TableRowDelegate(TableScreen listener) {
        this.fragmentRowListener = listener;
    }

    public TableRowDelegate(SummaryListener listener) {
        this.rowsListener = listener;
    }

    public TableRowDelegate(TablesContract listener) {
        this.detailListener = listener;
    }

    public TableRowDelegate(TableListener listener) {
        this.sectionListener = listener;
    }

    public TableRowDelegate(TableMatchListener listener) {
        this.matchListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        List<Object> genericList = (List<Object>)items;
        // Only TableRow items are claimed here; TableHeaderRow and TableLegendRow items are
        // matched by their own delegates.
        return genericList.get(position) instanceof TableRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        List<Object> genericList = (List<Object>)items;
        viewHolder.bind(genericList.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // All five listener fields are forwarded, nulls included, so the holder decides at click
        // time which one to call.
        return new TableRowViewHolder(parent, fragmentRowListener, rowsListener, detailListener, sectionListener, matchListener);
    }

    public class TableRowViewHolder extends BindableViewHolder<Object> implements View.OnClickListener {

        public View separatorView;
        public View zoneIndicatorView;
        public GoalTextView positionText;
        public GoalTextView positionIndicatorText;
        public ImageView crestImage;
        public GoalTextView teamText;
        public GoalTextView playedText;
        public GoalTextView wonText;
        public GoalTextView drawnText;
        public GoalTextView lostText;
        public GoalTextView goalsScoredText;
        public GoalTextView goalsConcededText;
        public GoalTextView goalAverageText;
        public GoalTextView pointsText;
        public RelativeLayout backgroundLayout;

        public TableScreen fragmentRowListener;
        public SummaryListener rowsListener;
        public TablesContract detailListener;
        public TableListener sectionListener;
        public TableMatchListener matchListener;

        /**
         * Both fields are stored on bind so that onClick acts on the row currently displayed.
         * Until the first bind they are null, which disables clicks.
         */
        public TableRow tableRow;
        public TableRowContent rowContent;

        public TableRowViewHolder(ViewGroup parent, TableScreen fragmentRowListener, SummaryListener rowsListener, TablesContract detailListener, TableListener sectionListener, TableMatchListener matchListener) {
            super(parent, R.layout.table_row);
            this.fragmentRowListener = fragmentRowListener;
            this.rowsListener = rowsListener;
            this.detailListener = detailListener;
            this.sectionListener = sectionListener;
            this.matchListener = matchListener;

            this.separatorView = itemView.findViewById(R.id.table_row_zone_separator);
            this.zoneIndicatorView = itemView.findViewById(R.id.table_row_zone_indicator);
            this.positionIndicatorText = itemView.findViewById(R.id.table_row_position_indicator);
            this.positionText = itemView.findViewById(R.id.table_row_position);
            this.crestImage = itemView.findViewById(R.id.table_row_crest);
            this.teamText = itemView.findViewById(R.id.table_row_team);
            this.playedText = itemView.findViewById(R.id.table_row_played);
            this.wonText = itemView.findViewById(R.id.table_row_won);
            this.drawnText = itemView.findViewById(R.id.table_row_draw);
            this.lostText = itemView.findViewById(R.id.table_row_lost);
            this.goalsScoredText = itemView.findViewById(R.id.table_row_goal_scored);
            this.goalsConcededText = itemView.findViewById(R.id.table_row_goal_conceded);
            this.goalAverageText = itemView.findViewById(R.id.table_row_goal_average);
            this.pointsText = itemView.findViewById(R.id.table_row_points);
            this.backgroundLayout = itemView.findViewById(R.id.table_row_background);
            itemView.setOnClickListener(this);

        }

        @Override
        public void bind(Object object) {
            this.tableRow =  (TableRow)object;
            this.rowContent = tableRow.getTableRowContent();
            // The separator is visible only for rows flagged as the first element and is reset to
            // GONE for every other row.
            this.separatorView.setVisibility(tableRow.isFirstElement() ? View.VISIBLE : View.GONE);

            // An empty zone string means no zone, and the indicator becomes transparent instead of
            // being passed to Color.parseColor, which rejects empty input. A non-empty string must
            // be a parseable colour.
            if (InputUtils.isNotEmptyString(rowContent.getZoneIndicator().getZone())) {
                this.zoneIndicatorView.setBackgroundColor(Color.parseColor(rowContent.getZoneIndicator().getZone()));
            } else {
                this.zoneIndicatorView.setBackgroundColor(Color.TRANSPARENT);
            }

            if (trendEnabled) {
                // Only UP and DOWN produce a visible arrow, green and red respectively. EQUALS,
                // DOWN_COMPETITION and any other value keep the down icon but draw it transparent,
                // so the slot is blank yet still takes up space.
                switch (tableRow.getTableRowContent().getTrendZone()) {
                    case UP:
                        positionIndicatorText.setText(R.string.ico_up_fill);
                        positionIndicatorText.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalGreen));
                        break;
                    case DOWN:
                        positionIndicatorText.setText(R.string.ico_down_fill);
                        positionIndicatorText.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorGoalRed));
                        break;
                    case EQUALS:
                        positionIndicatorText.setText(R.string.ico_down_fill);
                        positionIndicatorText.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorTransparent));
                        break;
                    case DOWN_COMPETITION:
                        positionIndicatorText.setText(R.string.ico_down_fill);
                        positionIndicatorText.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorTransparent));
                        break;
                    default:
                        positionIndicatorText.setText(R.string.ico_down_fill);
                        positionIndicatorText.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorTransparent));
                        break;
                }
            } else {
                // With trends disabled, every row gets the same transparent icon as the neutral
                // trend cases.
                positionIndicatorText.setText(R.string.ico_down_fill);
                positionIndicatorText.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorTransparent));
            }
            // The position is a string here. The same value is parsed as an integer below to
            // choose the stripe colour.
            this.positionText.setText(rowContent.getPosition());
            // Favourites are bold except in title-column rows. The font is set on both paths
            // because a reused holder would otherwise keep a bold typeface.
            if (rowContent.isFav() && !tableRow.isTitleColumn()) {
                this.teamText.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(R.string.font_bold)));
            } else {
                this.teamText.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(R.string.font_regular)));
            }
            this.teamText.setText(rowContent.getTeamName());
            playedText.setText(rowContent.getGamePlayed());
            wonText.setText(rowContent.getGameWon());
            drawnText.setText(rowContent.getGameDrawn());
            lostText.setText(rowContent.getGameLost());
            goalsScoredText.setText(rowContent.getGoalScored());
            goalsConcededText.setText(rowContent.getGoalConceded());
            goalAverageText.setText(rowContent.getGoalAverage());
            pointsText.setText(rowContent.getPoints());
            // Glide loads the crest from a URL built from the team id. The grey crest is shown
            // while loading and stays if the load fails.
            Glide.with(getContext())
                    .load(AppUtils.soccerTeamImageUrl(rowContent.getTeamId(), getContext()))
                    .placeholder(ContextCompat.getDrawable(getContext(), R.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(getContext(), R.drawable.crest_grey))
                    .into(this.crestImage);

            // hide columns logic
            wonText.setVisibility(toVisibility(tableRow.isTitleColumn()));
            drawnText.setVisibility(toVisibility(tableRow.isTitleColumn()));
            lostText.setVisibility(toVisibility(tableRow.isTitleColumn()));

            // Title-column rows get recyclerview_margin on both sides and a shadow drawable. Other
            // rows reset both margins to 0, which removes a title-column inset left on a reused
            // holder.
            if (tableRow.isTitleColumn()) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)backgroundLayout.getLayoutParams();
                int margin1 = (int)getContext().getResources().getDimension(R.dimen.recyclerview_margin);
                params.leftMargin = margin1;
                params.rightMargin = margin1;
                backgroundLayout.setLayoutParams(params);
                backgroundLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shadow_side));
            } else {
                RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams)backgroundLayout.getLayoutParams();
                params2.leftMargin = 0;
                params2.rightMargin = 0;
                backgroundLayout.setLayoutParams(params2);

                // colors
                int backgroundColor = tableRow.isHomeTeamFav() && InputUtils.isNotEmptyString(rowContent.getPosition()) && (Integer.valueOf(rowContent.getPosition()) % 2 != 0)
                        ? R.color.DesignColorGoalGreyLighter
                        : R.color.color_surface;
                // Striping applies only when isHomeTeamFav is set and the position is non-empty.
                // Odd positions get the lighter grey and even ones the surface colour: for
                // example, "3" gives 3 % 2 = 1 and grey, while "4" gives 0 and surface.
                // Integer.valueOf throws NumberFormatException if the position is not a plain
                // integer.
                backgroundLayout.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
            }
        }

        @Override
        public void onClick(View view) {
            // Listeners are tried in declaration order and only the first matching branch runs.
            // Each branch also needs bound row data, so a tap before bind does nothing.
            if (fragmentRowListener != null && rowContent != null) {
                // Precondition: a TableScreen listener must be a PaperTablesFragment, otherwise
                // this cast throws ClassCastException.
                PaperTablesFragment paperTablesFragment = (PaperTablesFragment) fragmentRowListener;
                // only navigate when hosted inside the match screen
                if (paperTablesFragment.matchContent != null && paperTablesFragment.getParentFragment() != null
                        && paperTablesFragment.getParentFragment() instanceof MatchFragment) {
                    // The match fragment's navigator must be an ExploreNavigator. It opens the
                    // team described by the tapped row content.
                    MatchFragment parentFragment = (MatchFragment) paperTablesFragment.getParentFragment();
                    ((ExploreNavigator) parentFragment.navigator).openTeamFromTable(rowContent);
                }
            } else if (rowsListener != null && tableRow != null) {
                ((PaperSummaryFragment) rowsListener).onItemClick(tableRow);
            } else if (detailListener != null && rowContent != null) {
                // The contract must be implemented by a TablesFragment. If that fragment's own
                // listener is null the tap is dropped; otherwise the row content is passed along
                // with the fragment's manager.
                TablesFragment tablesFragment = (TablesFragment) detailListener;
                TablesFragment.TablesListener listener = tablesFragment.listener;
                if (listener != null) {
                    listener.onTableRowClicked(rowContent, tablesFragment.getFragmentManager());
                }
            } else if (sectionListener != null && rowContent != null) {
                // The last two listener kinds are called through their interfaces directly, with
                // no cast.
                sectionListener.onRowClicked(rowContent);
            } else if (matchListener != null && rowContent != null) {
                matchListener.onRowClicked(rowContent);
            }
        }

        /**
         * Same mapping as the header holder: true hides the view with GONE, and false shows it.
         */
        public final int toVisibility(boolean goneIt) {
            return goneIt ? View.GONE : View.VISIBLE;
        }

    }

}
