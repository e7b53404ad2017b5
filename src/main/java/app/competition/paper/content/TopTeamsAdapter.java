/*
 * Delegate that renders the TopTeamCompetitionRow entries of a shared item list and reports taps
 * on them. isForViewType claims the positions that hold that row type. createViewHolder builds a
 * TopTeamViewHolder tied to the adapter's listener, and bindViewHolder hands the item at the
 * position to that holder. The holder remembers the bound team so that onClick can pass it to
 * TopTeamsClickListener.onTeamClicked.
 */
package app.competition.paper.content;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.evtedor.livescores.presentation.ui.football.competition.top.teams.TopTeamCompetitionRow;

import app.datetime.AppUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TopTeamsAdapter extends AdapterDelegate {
    public TopTeamsClickListener listener;

    public TopTeamsAdapter(TopTeamsClickListener listener){
        this.listener=listener;
    }
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // items is expected to be a List, and position must be within it.
        return ((List)items).get(position) instanceof TopTeamCompetitionRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List)items).get(position));
    }

    @Override
    @NonNull
    public BindableViewHolder<Object> createViewHolder(@NonNull ViewGroup parent) {
        // Each holder keeps the listener that was current when it was created; assigning the field
        // later does not reach existing holders.
        return new TopTeamViewHolder(parent,listener);
    }

    public class TopTeamViewHolder extends BindableViewHolder<Object> implements View.OnClickListener {

        /**
         * Set during bind and read by onClick; it stays null until a row with a team is bound.
         */
        public TeamContent team;
        public ImageView teamImage;
        public GoalTextView teamName;
        public GoalTextView teamRate;
        public TopTeamsClickListener listener;

        public TopTeamViewHolder(ViewGroup parent, TopTeamsClickListener listener) {
            super(parent, R.layout.top_team_competition_row);
            this.listener=listener;
            this.teamImage = itemView.findViewById(R.id.top_team_image);
            this.teamName = (GoalTextView) itemView.findViewById(R.id.top_team_name);
            this.teamRate = (GoalTextView) itemView.findViewById(R.id.top_team_rate);
            // The whole row is clickable, not only the image or the text.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {

            // The item must be a TopTeamCompetitionRow, which isForViewType ensures for positions
            // routed to this delegate.
            TopTeamCompetitionRow topTeamRow = (TopTeamCompetitionRow) item;
            if (topTeamRow != null) {
                TopTeamContent row = topTeamRow.topTeamContent;
                if (row != null) {
                    // Without a team nothing is updated, so the views keep whatever an earlier
                    // bind set.
                    if (row.team != null) {
                        this.team = row.team;
                        this.teamName.setText(row.team.logo);
                        this.teamRate.setText(row.value);
                        // The crest URL is built from the team id. The grey crest drawable is
                        // shown while loading and again if loading fails.
                        RequestBuilder<Drawable> r = Glide.with(getContext()).load(AppUtils.soccerTeamImageUrl(row.team.id, getContext())).placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey));
                        r.error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)).into(this.teamImage);
                    }
                }
            }
        }

        @Override
        public void onClick(View view) {
            if (this.listener!=null){
                // Taps before any team has been bound are ignored.
                if (team!=null){
                    this.listener.onTeamClicked(team);
                }
            }
        }
    }
}
