/*
 * Binds the club header of a player's domestic career list: the club name as text, a crest loaded
 * by team id, and a tap that reports the team. The delegate passes its FootballTeamListener to
 * every holder it creates. Each bind installs a new HeaderClickListener that carries the current
 * row.
 */
package player.domestic.career;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.football.player.domestic.row.DomesticLeagueHeaderRow;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.matchdetail.nav.FootballTeamListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class DomesticLeagueHeaderDelegate extends AdapterDelegate {
    public final FootballTeamListener listener;

    public static class DomesticLeagueHeaderViewHolder extends BindableViewHolder {
        /**
         * Field initializers run after the super constructor has inflated the header layout, so
         * itemView is ready for these lookups.
         */
        public final ImageView crestView = ((ImageView) this.itemView.findViewById(R.id.paper_player_domestic_header_crest));
        public final GoalTextView clubView = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_domestic_header_club));
        public final FootballTeamListener listener;

        public DomesticLeagueHeaderViewHolder(ViewGroup viewGroup, FootballTeamListener footballTeamListener) {
            super(viewGroup, R.layout.paper_player_domestic_header);
            this.listener = footballTeamListener;
        }

        @Override
        public void bind(Object obj) {
            DomesticLeagueHeaderRow domesticLeagueHeaderRow = (DomesticLeagueHeaderRow) obj;
            // A null row or a null team leaves the holder's views and click listener as they were.
            if (domesticLeagueHeaderRow != null) {
                TeamContent teamContent = domesticLeagueHeaderRow.teamContent;
                if (teamContent != null) {
                    // TeamContent keeps the uuid under name and the display name under logo.
                    if (InputUtils.isNotEmptyString(teamContent.logo)) {
                        this.clubView.setText(domesticLeagueHeaderRow.teamContent.logo);
                    } else {
                        // Cleared explicitly so a recycled holder does not keep the previous
                        // club's name.
                        this.clubView.setText("");
                    }
                    if (InputUtils.isNotEmptyString(domesticLeagueHeaderRow.teamContent.id)) {
                        // Glide shows the grey crest both while loading and when the load fails;
                        // the image URL is built from the team id.
                        com.bumptech.glide.Glide.with(getContext()).load(AppUtils.soccerTeamImageUrl(domesticLeagueHeaderRow.teamContent.id, getContext())).placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)).error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)).into(this.crestView);
                    }
                    // A new listener on each bind ties the tap to the row now shown, not to one
                    // bound earlier to this holder.
                    this.itemView.setOnClickListener(new HeaderClickListener(this, domesticLeagueHeaderRow));
                }
            }
        }
    }

    public DomesticLeagueHeaderDelegate(FootballTeamListener footballTeamListener) {
        this.listener = footballTeamListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, int i) {
        // The adapter data is a List, and this delegate claims a position only when the element
        // there is a DomesticLeagueHeaderRow.
        return ((List) obj).get(i) instanceof DomesticLeagueHeaderRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object obj, int i, @NonNull BindableViewHolder bindableViewHolder) {
        bindableViewHolder.bind(((List) obj).get(i));
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        return new DomesticLeagueHeaderViewHolder(viewGroup, this.listener);
    }
}
