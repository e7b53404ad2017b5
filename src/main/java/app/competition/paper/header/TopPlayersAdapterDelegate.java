/*
 * Shows a competition's top players as list rows: the delegate claims each item that is a
 * TopPlayersCompetitionRow, builds a TopPlayerViewHolder for it and hands the item to that
 * holder's bind. The holder fills in name, team, rate and a team crest loaded with Glide, and
 * remembers the row's player. A tap on the row goes through the listener, which has to be the
 * TopPlayersFragment, to the parent CompetitionFragment's navigator, which opens that player.
 */
package app.competition.paper.header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.presentation.ui.football.competition.top.players.TopPlayersCompetitionRow;

import app.competition.fragments.CompetitionFragment;
import app.explore.navigation.ExploreNavigator;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datetime.AppUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class TopPlayersAdapterDelegate extends AdapterDelegate {

    /**
     * Passed on to each holder it creates; the holder's onClick later casts it to
     * TopPlayersFragment.
     */
    public TopPlayersListener listener;

    public TopPlayersAdapterDelegate(TopPlayersListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Items arrive as a raw Object that is cast to List, and position indexes into it, so
        // position must lie within the list's size.
        return ((List) items).get(position) instanceof TopPlayersCompetitionRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new TopPlayerViewHolder(parent, listener);
    }


    public class TopPlayerViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ImageView teamImage;
        public GoalTextView nameView;
        public GoalTextView rateView;
        public GoalTextView teamView;
        /**
         * Player opened on tap; it stays null until a bind sees a row with a player, and it is
         * only replaced by a non-null player.
         */
        public PlayerContent player;
        public TopPlayersListener listener;

        public TopPlayerViewHolder(ViewGroup parent, TopPlayersListener listener) {
            super(parent, R.layout.top_player_competition_row);
            this.listener = listener;
            teamImage = itemView.findViewById(R.id.top_player_team_image);
            nameView = itemView.findViewById(R.id.top_player_name);
            rateView = itemView.findViewById(R.id.top_player_rate);
            teamView = itemView.findViewById(R.id.top_player_team_text);
            // The whole row reacts to taps, not only the text views.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            // A null item is tolerated: the row != null check below leaves the views as they were.
            TopPlayersCompetitionRow row = (TopPlayersCompetitionRow) item;
            // The name is read from topPlayer.player, which may be null, so it is checked before
            // reading the name as well as before storing the click target.
            if (row != null && row.topPlayer != null) {
                if (row.topPlayer.player != null) {
                    this.player = row.topPlayer.player;
                }
                nameView.setText(row.topPlayer.player != null ? row.topPlayer.player.name : "");
                teamView.setText(row.topPlayer.teamName);
                // The rate is set as given. The Glide request after it builds the crest URL from
                // teamId and shows the grey crest drawable both while loading and when loading
                // fails.
                rateView.setText(row.topPlayer.rate);
                ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                    .load(AppUtils.soccerTeamImageUrl(row.topPlayer.teamId, getContext()))
                    .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)))
                    .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)))
                    .into(teamImage);
            }
        }

        @Override
        public void onClick(View view) {
            // Nothing happens when there is no listener, or until a bind has stored a player.
            if (listener != null && player != null) {
                Fragment fragment = (TopPlayersFragment) listener;
                // Navigation only runs when the fragment is nested in a CompetitionFragment, and
                // otherwise the tap is ignored. The parent's competitionNavigator is cast to
                // ExploreNavigator to open the player.
                if (fragment.getParentFragment() != null
                        && fragment.getParentFragment() instanceof CompetitionFragment) {
                    CompetitionFragment parentFragment = (CompetitionFragment) fragment.getParentFragment();
                    ((ExploreNavigator) parentFragment.competitionNavigator).openPlayer(player);
                }
            }
        }
    }
}
