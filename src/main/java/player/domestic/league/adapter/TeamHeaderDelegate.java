/*
 * Adapter delegate that claims BasketDomesticLeagueHeaderRow items and binds each one to a header
 * view showing the club name and crest. The crest is fetched with Glide from a URL built by
 * AppUtils.teamImageUrl. A TeamHeaderClickListener set on each bind passes taps to the
 * BasketTeamListener given to the delegate.
 */
package player.domestic.league.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.row.BasketDomesticLeagueHeaderRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.matchdetail.nav.BasketTeamListener;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TeamHeaderDelegate extends AdapterDelegate {

    public final BasketTeamListener clickListener;

    public TeamHeaderDelegate(BasketTeamListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Returns true only when the item at that position is a header row.
        return ((List) items).get(position) instanceof BasketDomesticLeagueHeaderRow;
    }


    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }


    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // All holders share the delegate's single team listener.
        return new TeamHeaderViewHolder(parent, clickListener);
    }


    public static class TeamHeaderViewHolder extends BindableViewHolder {

        public final ImageView crestView = itemView.findViewById(R.id.paper_basket_player_domestic_header_crest);
        public final GoalTextView clubText = itemView.findViewById(R.id.paper_basket_player_domestic_header_club);
        public final BasketTeamListener teamClickListener;


        public TeamHeaderViewHolder(ViewGroup parentView, BasketTeamListener teamClickListener) {
            super(parentView, R.layout.paper_basket_player_domestic_header);
            this.teamClickListener = teamClickListener;
        }


        @Override
        public void bind(Object data) {
            final BasketDomesticLeagueHeaderRow row = (BasketDomesticLeagueHeaderRow) data;

            // A null row or team leaves the holder as it was last bound.
            if (row != null && row.team != null) {
                final BasketTeamContent team = row.team;

                if (InputUtils.isNotEmptyString(team.name)) {
                    clubText.setText(row.team.name);
                }
                else {
                    // An empty name clears the label, so a recycled header shows no stale club.
                    clubText.setText("");
                }

                // The crest is requested only for a non-empty team id; the grey crest shows while
                // it loads and if loading fails.
                if (InputUtils.isNotEmptyString(team.id)) {
                    ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(getContext())
                            .load(AppUtils.teamImageUrl(team.id, getContext()))
                            .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)))
                            .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)))
                            .into(crestView);
                }

                // Set again on every bind so the tap carries this row's team.
                itemView.setOnClickListener(new TeamHeaderClickListener(this, row));
            }
        }
    }
}
