/*
 * Shows each SquadRow as a player card that can be tapped, and sends taps back to the squad
 * screen. createViewHolder passes the delegate's listener into every PlayerViewHolder. bind copies
 * the player's number, name, age, appearances and goals into text views, turns the position into a
 * localized label and keeps a PlayerContent for the click. onClick then calls
 * SquadFragment.openPlayer with that stored player.
 */
package team.squad.row;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadRow;

import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import team.squad.PlayerClickListener;
import team.squad.SquadFragment;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class SquadPlayerAdapter extends AdapterDelegate {

    /**
     * Every holder this delegate creates shares this listener. It must be a SquadFragment, because
     * the holder's click handler casts it to that type.
     */
    public PlayerClickListener listener;

    public SquadPlayerAdapter(PlayerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List) items).get(position) instanceof SquadRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new PlayerViewHolder(parent, listener);
    }

    /**
     * The text views are found in the inflated card once, in the constructor, and reused on each
     * bind.
     */
    public class PlayerViewHolder extends BindableViewHolder implements View.OnClickListener {
        public GoalTextView numberView;
        public GoalTextView nameView;
        public GoalTextView positionView;
        public GoalTextView ageView;
        public GoalTextView appsView;
        public GoalTextView goalsView;
        public PlayerClickListener listener;
        /**
         * Set by bind and read by onClick; while it is null, taps on this card do nothing.
         */
        public PlayerContent player;

        public PlayerViewHolder(ViewGroup parent, PlayerClickListener listener) {
            super(parent, R.layout.cardview_team_squad);
            this.listener = listener;
            this.numberView = itemView.findViewById(R.id.cardview_team_squad_number);
            this.nameView = itemView.findViewById(R.id.cardview_team_squad_name);
            this.positionView = itemView.findViewById(R.id.cardview_team_squad_pos);
            this.ageView = itemView.findViewById(R.id.cardview_team_squad_age);
            this.appsView = itemView.findViewById(R.id.cardview_team_squad_apps);
            this.goalsView = itemView.findViewById(R.id.cardview_team_squad_goals);

            // The whole card is the click target, and this holder's own onClick handles it.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object rowItem) {
            final SquadRow squadRow = (SquadRow) rowItem;
            if (squadRow != null && squadRow.squadPlayer != null) {

                // A clickable player is created only when both id and name are non-empty;
                // otherwise the player is cleared, so a recycled holder opens no earlier player.
                if (InputUtils.isNotEmptyString(squadRow.squadPlayer.id) && InputUtils.isNotEmptyString(squadRow.squadPlayer.name)) {

                    // The uuid is passed through without a check; only the id and name decide
                    // whether a player is created.
                    this.player = new PlayerContent(squadRow.squadPlayer.id, squadRow.squadPlayer.uuid, squadRow.squadPlayer.name);

                } else {

                    this.player = null;

                }

                // Each text field below is set when its value is not empty and cleared otherwise.
                // That way a reused card never keeps another player's number, name, age,
                // appearances or goals.
                if (InputUtils.isNotEmptyString(squadRow.squadPlayer.number)) {

                    numberView.setText(squadRow.squadPlayer.number);

                } else {

                    numberView.setText("");

                }

                if (InputUtils.isNotEmptyString(squadRow.squadPlayer.name)) {

                    nameView.setText(squadRow.squadPlayer.name);

                } else {

                    nameView.setText("");

                }

                if (InputUtils.isNotEmptyString(squadRow.squadPlayer.age)) {

                    ageView.setText(squadRow.squadPlayer.age);

                } else {

                    ageView.setText("");

                }

                if (InputUtils.isNotEmptyString(squadRow.squadPlayer.apps)) {

                    appsView.setText(squadRow.squadPlayer.apps);

                } else {

                    appsView.setText("");

                }

                if (InputUtils.isNotEmptyString(squadRow.squadPlayer.goals)) {

                    goalsView.setText(squadRow.squadPlayer.goals);

                } else {

                    goalsView.setText("");

                }

                // position order: goalkeeper, defender, midfielder, attacker
                switch (squadRow.squadPlayer.position.ordinal()) {
                    // Labels come from resource strings through the card's context, so they follow
                    // the device locale. For example, ordinal 2 shows the midfielder string.
                    case 0:
                        positionView.setText(getContext().getString(com.nornera.dependency.ads.R.string.goalkeeper));
                        break;
                    case 1:
                        positionView.setText(getContext().getString(com.nornera.dependency.ads.R.string.defender));
                        break;
                    case 2:
                        positionView.setText(getContext().getString(com.nornera.dependency.ads.R.string.midfielder));
                        break;
                    case 3:
                        positionView.setText(getContext().getString(com.nornera.dependency.ads.R.string.attacker));
                        break;
                    // Any other ordinal clears the label, so a reused card shows no old position.
                    default:
                        positionView.setText("");
                        break;
                }

            }

        }

        @Override
        public void onClick(View view) {
            // A tap does nothing until bind has stored a player with a non-empty id and name. Once
            // one is stored, it is passed to SquadFragment.openPlayer, which makes its own checks
            // before navigating.
            if (listener != null && player != null) {
                ((SquadFragment) listener).openPlayer(player);
            }
        }
    }
}
