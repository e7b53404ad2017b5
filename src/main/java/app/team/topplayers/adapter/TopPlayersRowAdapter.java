/*
 * Turns each TeamTopPlayersRow in a delegate adapter's list into a clickable row. The delegate
 * claims positions whose item is a TeamTopPlayersRow and creates a TopPlayerRowViewHolder that
 * shares the delegate's listener. On bind it hands the item to that holder. The holder keeps the
 * last bound row, so a tap reports that row's player to the listener; before any bind a tap does
 * nothing.
 */
package app.team.topplayers.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayersRow;
import com.nakko.android.voetbalzone.R;

import java.util.List;

import app.datetime.AppUtils;
import app.team.topplayers.TopPlayerClickListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import perform.goal.android.ui.main.GoalTextView;

/**
 * Adapter delegate for the player rows of the team's top players tab: the team crest, the player
 * name and the player's figure in the category.
 */
public class TopPlayersRowAdapter extends AdapterDelegate {

    public final TopPlayerClickListener listener;

    public TopPlayersRowAdapter(TopPlayerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items argument is cast to a raw List, so the adapter's data must be a List;
        // positions holding any other element type are left for another delegate.
        return ((List) items).get(position) instanceof TeamTopPlayersRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new TopPlayerRowViewHolder(parent, listener);
    }

    public static class TopPlayerRowViewHolder extends BindableViewHolder implements View.OnClickListener {
        public final TopPlayerClickListener listener;
        public final ImageView crestView;
        public final GoalTextView nameView;
        public final GoalTextView rateView;
        /**
         * Replaced on each bind, so a recycled holder reports the player it shows now and not the
         * one it showed before.
         */
        public TeamTopPlayersRow row;

        public TopPlayerRowViewHolder(ViewGroup parent, TopPlayerClickListener listener) {
            super(parent, R.layout.top_player_row);
            this.listener = listener;
            crestView = itemView.findViewById(R.id.top_player_crest);
            nameView = itemView.findViewById(R.id.top_player_name);
            rateView = itemView.findViewById(R.id.top_player_rate);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            row = (TeamTopPlayersRow) item;
            nameView.setText(row.player.player.name);
            rateView.setText(row.player.rate);
            // The crest address is built from the player's team id; the grey crest shows while the
            // image loads and stays if the load fails.
            Glide.with(getContext()).load(AppUtils.soccerTeamImageUrl(row.player.teamId, getContext()))
                    .placeholder(ContextCompat.getDrawable(getContext(), R.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(getContext(), R.drawable.crest_grey))
                    .into(crestView);
        }

        @Override
        public void onClick(View view) {
            // Null only before the first bind.
            if (row != null) {
                listener.openPlayer(row.player.player);
            }
        }
    }
}
