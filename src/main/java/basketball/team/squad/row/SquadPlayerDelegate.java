/*
 * Adapter delegate for squad player rows: it claims positions holding a BasketSquadRow and
 * inflates the basket_squad layout into a holder. The holder looks up its seven text views once
 * and fills them from the row's player on each bind. A click on a row goes through the listener,
 * which the holder casts to SquadFragment, to the enclosing BasketTeamFragment's team listener
 * together with the player's content. The playerContent field set in bind is the state that
 * onClick reads, so a click always uses the player that was last bound to that holder.
 */
package basketball.team.squad.row;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer;
import com.evtedor.livescores.presentation.ui.basketball.team.squad.row.BasketSquadRow;

import app.basketball.team.BasketTeamFragment;
import app.datetime.InputUtils;
import app.matchdetail.nav.ViewMarker;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import basketball.team.squad.SquadFragment;
import basketball.team.squad.SquadListener;
import perform.goal.android.ui.main.GoalTextView;

import java.util.List;

public class SquadPlayerDelegate extends AdapterDelegate{
    /**
     * This same listener is handed to every holder the delegate creates.
     */
    public SquadListener listener;

    public SquadPlayerDelegate(SquadListener listener){
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Check the data type
        List<ViewMarker> list = (List<ViewMarker>) items;
        // Null entries fail instanceof and are never claimed.
        return list.get(position) instanceof BasketSquadRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        // Bind the data
        List<ViewMarker> list = (List<ViewMarker>) items;
        holder.bind(list.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflate the view
        return new SquadPlayerHolder(parent, listener);
    }

    public class SquadPlayerHolder extends BindableViewHolder implements View.OnClickListener {
        public GoalTextView numberView, nameView, positionView, playedView, pointsView, assistsView, reboundsView;
        public SquadListener listener;
        /**
         * Replaced on each bind that has a player and read by onClick, where a null value means
         * the click is ignored.
         */
        public BasketPlayerContent playerContent;

        public SquadPlayerHolder(ViewGroup container, SquadListener listener){
            super(container, R.layout.basket_squad);
            this.listener = listener;

            // Find all views

            numberView = (GoalTextView) this.itemView.findViewById(R.id.basket_squad_number);
            nameView = (GoalTextView) this.itemView.findViewById(R.id.basket_squad_name);
            positionView = (GoalTextView) this.itemView.findViewById(R.id.basket_squad_position);
            playedView = (GoalTextView) this.itemView.findViewById(R.id.basket_squad_played);
            pointsView = (GoalTextView) this.itemView.findViewById(R.id.basket_squad_points);
            assistsView = (GoalTextView) this.itemView.findViewById(R.id.basket_squad_assists);
            reboundsView = (GoalTextView) this.itemView.findViewById(R.id.basket_squad_rebounds);

            // The whole row is clickable, and the holder acts as its own click listener.
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object object) {
            BasketSquadRow row = (BasketSquadRow) object;
            // Bind all text views
            if(row != null && row.player != null){
                BasketSquadPlayer player = row.player;
                // Without player content the name is cleared and the cached playerContent is
                // reset, so a recycled holder shows no earlier name and a click does nothing.
                playerContent = player.playerContent;
                if(playerContent != null) {
                    setTextOrEmpty(nameView, playerContent.name);
                } else {
                    setTextOrEmpty(nameView, null);
                }

                // Always set
                setTextOrEmpty(numberView, row.player.number);
                setTextOrEmpty(playedView, row.player.gamesPlayed);
                setTextOrEmpty(pointsView, row.player.points);
                setTextOrEmpty(assistsView, row.player.assists);
                setTextOrEmpty(reboundsView, row.player.rebounds);

                // Position order: point guard, shooting guard, small forward, power forward, center
                int ordinal = row.player.position.ordinal();
                // Ordinals outside 0 to 4 show an empty position; for example, ordinal 2 shows the
                // short small forward label. The labels follow the declaration order of the
                // position enum, so reordering its constants changes what is shown.
                positionView.setText(
                        (ordinal == 0) ? getContext().getString(com.nornera.dependency.ads.R.string.point_guard_position_short) :
                        (ordinal == 1) ? getContext().getString(com.nornera.dependency.ads.R.string.shooting_guard_position_short) :
                        (ordinal == 2) ? getContext().getString(com.nornera.dependency.ads.R.string.small_forward_position_short) :
                        (ordinal == 3) ? getContext().getString(com.nornera.dependency.ads.R.string.power_forward_position_short) :
                        (ordinal == 4) ? getContext().getString(com.nornera.dependency.ads.R.string.center_position_short) : ""
                );
            }
        }

        @Override
        public void onClick(View v) {
            // Hand the selected player to the parent team page
            if(listener != null && playerContent != null){
                // A listener that is not a SquadFragment throws ClassCastException here.
                SquadFragment fragment = (SquadFragment) listener;
                // The player is passed on only when the fragment has a context and sits inside a
                // BasketTeamFragment; otherwise the click does nothing.
                if (fragment.context != null && fragment.getParentFragment() != null
                        && fragment.getParentFragment() instanceof BasketTeamFragment) {
                    BasketTeamFragment parentFragment = (BasketTeamFragment) fragment.getParentFragment();
                    BasketTeamFragment.OnTeamListener playerListener = parentFragment.listener;
                    if (playerListener != null) {
                        // The parent's fragment manager goes along with the player so the receiver
                        // can open the player page from there.
                        playerListener.onPlayerSelected(playerContent, parentFragment.getFragmentManager());
                    }
                }
            }
        }

        /**
         * Text that InputUtils.isNotEmptyString rejects is written as an empty string rather than
         * skipped, so a recycled view never keeps the previous player's value.
         */
        public final void setTextOrEmpty(GoalTextView view, String text){
            if(InputUtils.isNotEmptyString(text)){
                view.setText(text);
            }else{
                view.setText("");
            }
        }
    }
}
