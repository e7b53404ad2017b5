/*
 * Renders football competition rows in a delegated list adapter and turns taps on them into
 * opening that competition. The delegate claims the list items that are competition rows, builds a
 * holder carrying whichever of its tab navigator, betting handler and tooltip controller are set,
 * and passes each item to the holder's bind. Binding fills a flag and a label and stores the
 * competition, which a tap later hands to either the matches screen or the betting screen.
 */
package football.competition.row;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow;

import app.betting.list.BettingFragment;
import app.betting.list.BettingRowListener;
import app.datepicker.MatchesFragment;
import app.datepicker.TabFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import h.n.navigation.NavigationExtensionsKt;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import ui.overlay.TooltipVisibilityController;

import java.util.List;

public class CompetitionRowDelegate extends AdapterDelegate {

    /**
     * Set by the tab constructor. When it is non-null, taps go to the matches screen, and it must
     * really be a MatchesFragment or the cast fails.
     */
    public TabFragment navigator;
    /**
     * Set by the betting constructor. It is consulted only when navigator is null, and it must be
     * a BettingFragment.
     */
    public BettingRowListener clickHandler;
    /**
     * Neither constructor sets this. When it is non-null, every bind schedules a competition
     * tooltip.
     */
    public TooltipVisibilityController rowListener;

    public CompetitionRowDelegate(TabFragment tabFragment) {
        this.navigator = tabFragment;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Assumes items is a List and claims only the positions that hold a competition row.
        return ((List) items).get(position) instanceof FootballCompetitionRow;
    }

    @NonNull
    @Override
    public BindableViewHolder<FootballCompetitionRow> createViewHolder(@NonNull ViewGroup parent) {
        // The three references are copied into the holder now, so reassigning a delegate field
        // later affects only holders created afterward.
        return new CompetitionRowViewHolder(parent, navigator, clickHandler, rowListener);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    public CompetitionRowDelegate(BettingRowListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    public static class CompetitionRowViewHolder extends BindableViewHolder implements View.OnClickListener {
        public CompetitionContent competition;
        public TextView nameView;
        public ImageView flagView;
        public ImageView imageView;
        public TabFragment navigator;
        public BettingRowListener clickHandler;
        public TooltipVisibilityController rowListener;

        public CompetitionRowViewHolder(ViewGroup parent, TabFragment navigator, BettingRowListener clickHandler, TooltipVisibilityController rowListener) {
            super(parent, R.layout.match_competition_row);
            this.flagView = itemView.findViewById(R.id.match_competition_row_flag);
            this.imageView = itemView.findViewById(R.id.match_competition_row_image);
            this.nameView = itemView.findViewById(R.id.match_competition_row_name);
            this.navigator = navigator;
            this.clickHandler = clickHandler;
            this.rowListener = rowListener;
            itemView.setOnClickListener(this);
            // Both images start hidden. Bind shows the flag again only when the competition has an
            // area.
            flagView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        @Override
        public void bind(Object item) {
            FootballCompetitionRow row = ((FootballCompetitionRow) item);
            // A null row leaves every view and the stored competition as they were.
            if (row != null) {
                CompetitionContent competitionContent = row.competitionContent;
                if (competitionContent != null) {
                    competition = competitionContent;
                }

                if (competitionContent != null && competitionContent.area != null) {
                    flagView.setVisibility(View.VISIBLE);
                    // The default flag drawable shows while the area's flag loads and stays if the
                    // load fails.
                    Glide.with(getContext())
                            .load(AppUtils.flagImageUrl(competitionContent.area.id, getContext()))
                            .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                            .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default)).into(flagView);
                } else {
                    flagView.setVisibility(View.GONE);
                }

                // With area name England and competition Premier League, the label reads "England
                // - Premier League". Without an area name only the competition name shows, and
                // with no competition name the label is cleared.
                if (competitionContent != null && InputUtils.isNotEmptyString(competitionContent.name)) {
                    if (competitionContent.area != null && InputUtils.isNotEmptyString(competitionContent.area.name)) {
                        nameView.setText(competitionContent.area.name + " - " + competitionContent.name);
                    } else {
                        nameView.setText(competitionContent.name);
                    }
                } else {
                    nameView.setText("");
                }

                imageView.setVisibility(View.GONE);

                if (rowListener != null) {
                    // Waiting for the next global layout lets the tooltip anchor to a name view
                    // that has been measured.
                    NavigationExtensionsKt.doOnGlobalLayout(itemView,  new RowRefreshAction(this));
                }
            }
        }

        @Override
        public void onClick(View view) {
            // A navigator takes precedence over the betting handler. A tap before any bind has
            // stored a competition does nothing.
            if (navigator != null && competition != null) {
                MatchesFragment matchesFragment = (MatchesFragment) navigator;
                // Navigation is skipped while the fragment is detached, while it has locked
                // navigation, or for the shared empty competition, which is compared by reference.
                if (matchesFragment.isAdded() && !matchesFragment.navigationLocked && competition != CompetitionContent.EMPTY_COMPETITION) {
                    matchesFragment.matchesListener.openCompetition(competition, matchesFragment.getParentFragmentManager());
                }
            } else {
                if (clickHandler != null && competition != null) {
                    BettingFragment bettingFragment = (BettingFragment) clickHandler;
                    BettingFragment.OnBettingListener competitionNavigator = bettingFragment.listener;
                    if (competitionNavigator != null && bettingFragment.isAdded()) {
                        competitionNavigator.openCompetition(competition, bettingFragment.getFragmentManager());
                    }
                }//default: open competition details
            }
        }
    }
}
