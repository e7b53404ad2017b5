/*
 * Renders one box-score line per player. The delegate claims BoxScoreRow items and builds holders
 * that are handed both listeners; each constructor sets only one of them, so the other stays null.
 * Bind fills the name, points, rebounds, assists, fouls and three made/attempted pairs, sets
 * margins from hasMargin and rebuilds the player object. A tap goes to the form listener with the
 * bound row when it is set. Otherwise it opens the player through the parent match fragment's
 * navigator, which needs the player built by an earlier bind.
 */
package app.basketball.summary.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BoxScoreRow;

import app.basketball.match.summary.rows.BasketFormListener;
import app.basketball.odds.BasketMatchFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.match.boxscore.stats.BoxScoreFragment;
import app.match.boxscore.stats.BoxScoreListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BoxScoreRowAdapter extends AdapterDelegate {


    /**
     * Field members
     */

    public BoxScoreListener fragmentListener;
    /**
     * Each constructor sets one of these two and leaves the other null unless it is assigned
     * later; createViewHolder passes both to every holder.
     */
    public BasketFormListener listener;

    /**
     * Constructor
     */
    public BoxScoreRowAdapter(BasketFormListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        List<Object> data = (List<Object>) items;
        // True only when the item at position is a BoxScoreRow; the cast expects items to be a
        // List.
        return data.get(position) instanceof BoxScoreRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        List<Object> data = (List<Object>) items;
        holder.bind(data.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<BoxScoreRow> createViewHolder(@NonNull ViewGroup parent) {
        return new BoxScoreRowViewHolder(parent, listener, fragmentListener);
    }

    /**
     * Constructor with Listener on Click
     */
    public BoxScoreRowAdapter(BoxScoreListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    public static class BoxScoreRowViewHolder extends BindableViewHolder<BoxScoreRow> implements View.OnClickListener {

        /**
         * Field members
         */

        public BoxScoreRow row;
        /**
         * Null until the first bind. After that it is either a BasketPlayerContent built from both
         * names or the EMPTY sentinel, which onClick treats as no player to open.
         */
        public BasketPlayerContent player;

        public BasketFormListener listener;
        public BoxScoreListener fragmentListener;

        public ConstraintLayout layout;

        public GoalTextView playerName;
        public GoalTextView pointsScored;
        public GoalTextView rebounds;
        public GoalTextView assists;
        public GoalTextView fouls;
        public GoalTextView twoPoints;
        public GoalTextView threePoints;
        public GoalTextView freeThrows;

        /**
         * Constructor
         */
        public BoxScoreRowViewHolder(ViewGroup parent, BasketFormListener listener, BoxScoreListener fragmentListener) {
            super(parent, R.layout.basket_boxscore_row);

            this.listener = listener;
            this.fragmentListener = fragmentListener;

            layout = itemView.findViewById(R.id.basket_boxscore_row_layout);
            playerName = itemView.findViewById(R.id.basket_boxscore_row_player_name);
            pointsScored = itemView.findViewById(R.id.basket_boxscore_row_points_scored);
            rebounds = itemView.findViewById(R.id.basket_boxscore_row_rebounds);
            assists = itemView.findViewById(R.id.basket_boxscore_row_assists);
            fouls = itemView.findViewById(R.id.basket_boxscore_row_fouls);
            twoPoints = itemView.findViewById(R.id.basket_boxscore_row_two_points);
            threePoints = itemView.findViewById(R.id.basket_boxscore_row_three_points);
            freeThrows = itemView.findViewById(R.id.basket_boxscore_row_free_throws);
            // The whole row view is the click target handled by onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(BoxScoreRow item) {

            BoxScoreRow row = item;

            if (row != null) {

                this.row = row;

                // Both margin branches assign values, so a recycled holder never keeps margins
                // from a row bound earlier.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();

                if (row.hasMargin) {
                    // The float dimension is truncated by the cast, so 16.5 pixels becomes 16.
                    layoutParams.leftMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                    layoutParams.rightMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                } else {
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                }

                layout.setLayoutParams(layoutParams);

                //prepare the content object for further listening
                String firstName = row.firstName;
                String lastName = row.lastName;
                // The player is built only when both names are non-empty, so the two resets below
                // never take effect. Otherwise player is set to EMPTY so this recycled holder does
                // not keep a previous bind's player.
                if (InputUtils.isNotEmptyString(firstName) && InputUtils.isNotEmptyString(lastName)) {
                    if (!InputUtils.isNotEmptyString(firstName)) firstName = "";
                    if (!InputUtils.isNotEmptyString(lastName)) lastName = "";
                    player = new BasketPlayerContent(lastName, firstName);
                } else {
                    player = BasketPlayerContent.EMPTY;
                }

                // When firstName is empty the name is cleared, so a recycled holder does not show
                // the previous row's name.
                if (InputUtils.isNotEmptyString(row.firstName)) {
                    playerName.setText(row.firstName);
                    // Highlighted rows use the bold font and others the regular one; both cases
                    // set the typeface, so a recycled view does not keep bold text. The font is
                    // looked up on each bind by a name taken from string resources.
                    playerName.setTypeface(row.highlighted ? AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold)) : AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                } else {
                    playerName.setText("");
                }

                // Counts are shown as plain decimal text, so 23 points becomes "23".
                pointsScored.setText(String.valueOf(row.points));
                rebounds.setText(String.valueOf(row.rebounds));
                assists.setText(String.valueOf(row.assists));
                fouls.setText(String.valueOf(row.fouls));
                // Each shooting pair fills the success_attempts format with made first and
                // attempted second, so 5 made of 9 attempts passes 5 then 9.
                twoPoints.setText(getContext().getString(com.nornera.dependency.ads.R.string.success_attempts, row.twoPointsMade, row.twoPointsAttempted));
                threePoints.setText(getContext().getString(com.nornera.dependency.ads.R.string.success_attempts, row.threePointsMade, row.threePointsAttempted));
                freeThrows.setText(getContext().getString(com.nornera.dependency.ads.R.string.success_attempts, row.freeThrowsMade, row.freeThrowsAttempted));
            }
        }

        @Override
        public void onClick(View view) {
            // The form listener takes priority: when it is set and a row is bound, the player page
            // is never opened from here.
            if (listener != null && row != null) {
                listener.onItemClick(row);
            } else if (fragmentListener != null && player != BasketPlayerContent.EMPTY) {
                // The cast assumes the fragment listener is a BoxScoreFragment, and any other
                // implementation throws ClassCastException here. A player that is still null
                // before the first bind passes the EMPTY check and is caught by the null test
                // below.
                BoxScoreFragment fragment = (BoxScoreFragment) fragmentListener;
                // open the player page through the enclosing match fragment
                if (player != null && fragment.context != null && fragment.getParentFragment() != null
                        && fragment.getParentFragment() instanceof BasketMatchFragment) {
                    BasketMatchFragment parentFragment = (BasketMatchFragment) fragment.getParentFragment();
                    // The navigator receives the player from the last bind and the parent
                    // fragment's fragment manager. If any condition above fails, the tap does
                    // nothing.
                    parentFragment.getNavigator().onPlayerSelected(player, parentFragment.getFragmentManager());
                }
            }
        }
    }

}
