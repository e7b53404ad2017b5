/*
 * Draws TeamCompetitionRow items and handles taps on them. The delegate claims positions that hold
 * a TeamCompetitionRow and creates a CompetitionViewHolder wired to the shared listener. It passes
 * each row to bind, which sets the name, flag, star and separator. A star tap toggles the
 * competition in the presenter's favourite store, shows a toast through the view, then rebuilds
 * every row so the star states refresh. A tap elsewhere on the row opens the competition through
 * the parent TeamFragment's navigator.
 */
package app.ralnevex.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.football.team.competition.row.TeamCompetitionRow;

import com.bumptech.glide.Glide;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.matchdetail.nav.FragmentFactory;
import app.matchdetail.nav.ViewMarker;
import app.explore.navigation.ExploreNavigator;
import app.ralnevex.CompetitionRowListener;
import app.ralnevex.RalneVexFragment;
import app.ralnevex.RalneVexPresenter;
import app.team.page.TeamFragment;
import h.n.navigation.NavigationExtensionsKt;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.ArrayList;
import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class CompetitionRowAdapterDelegate extends AdapterDelegate {
    public CompetitionRowListener listener;

    public CompetitionRowAdapterDelegate(CompetitionRowListener compRowListener) {
        listener = compRowListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // items is treated as a List; only TeamCompetitionRow entries are claimed by this
        // delegate.
        return ((List) items).get(position) instanceof TeamCompetitionRow;
    }

    @Override
    public
    @NonNull
    BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new CompetitionViewHolder(parent, listener);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position,
                               @NonNull BindableViewHolder holder) {
        // The raw list entry is passed on; bind casts it to TeamCompetitionRow.
        holder.bind(((List) items).get(position));
    }

    /**
     * One holder handles clicks on both the star and the whole row; competition keeps the content
     * from the last bind so clicks know which entry they act on.
     */
    public class CompetitionViewHolder extends BindableViewHolder implements View.OnClickListener {
        public ImageView flagView;
        public View separatorView;
        public GoalTextView nameView;
        public GoalTextView starView;
        public CompetitionContent competition;
        public CompetitionRowListener listener;

        public CompetitionViewHolder(ViewGroup viewGroup, CompetitionRowListener compRowListener) {
            super(viewGroup, R.layout.cardview_team_competition);
            listener = compRowListener;
            flagView = itemView.findViewById(R.id.cardview_team_competition_flag);
            separatorView = itemView.findViewById(R.id.cardview_team_competition_item_separator);
            nameView = itemView.findViewById(R.id.cardview_team_competition_name);
            starView = itemView.findViewById(R.id.cardview_team_competition_star);
            // Both views share this handler, and onClick tells them apart by checking the view's
            // identity against starView.
            starView.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // Start with an empty star in normal colour; bind replaces this for each row.
            starView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
            nameView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorText));
            starView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
            starView.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(Object item) {
            TeamCompetitionRow row = (TeamCompetitionRow) item;
            CompetitionContent competitionContent = row.competitionContent;
            if (competitionContent != null) {
                // Set only for non-null content, so a click acts on the last content that was
                // bound.
                competition = competitionContent;
                // This is an identity check against the shared EMPTY_WITH_AREA constant, so an
                // equal but separate object falls through to the name branches.
                if (competitionContent == CompetitionContent.EMPTY_WITH_AREA) {
                    // Special entry that stands for the national teams
                    nameView.setText(getContext().getString(com.nornera.dependency.ads.R.string.national_teams));
                } else if (InputUtils.isNotEmptyString(competitionContent.name)) {
                    nameView.setText(competitionContent.name);
                } else {
                    // A null or empty name clears the text so a reused holder does not keep the
                    // previous row's name.
                    nameView.setText("");
                }

                AreaContent area = row.competitionContent.area;
                // The flag loads only when the area has a non-empty uuid; the default flag is
                // shown while loading and if the load fails. Without a uuid, flagView is left
                // unchanged.
                if (area != null && InputUtils.isNotEmptyString(area.uuid)) {
                    Glide.with(getContext())
                            .load(AppUtils.flagImageUrl(area.uuid, getContext()))
                            .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                            .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                            .into(flagView);
                }
                // primaryFlag holds the favourite state worked out when the row was built, so the
                // star shows what the store said at that moment.
                if (row.primaryFlag) {
                    starView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18));
                    starView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarSelected));
                } else {
                    starView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
                    starView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
                }

                // secondaryFlag is true only for the first row, so only that row hides its
                // separator.
                if (row.secondaryFlag) {
                    separatorView.setVisibility(View.GONE);
                } else {
                    separatorView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            if (view == starView) {
                if (listener != null) {
                    // This cast assumes the listener is always the RalneVexFragment.
                    RalneVexPresenter presenter = ((RalneVexFragment) listener).presenter;
                    // A competition with an empty id is not toggled, but the rows below are still
                    // rebuilt and redrawn.
                    if (InputUtils.isNotEmptyString(competition.id)) {
                        // Removal always succeeds from this code's side. Adding reports false when
                        // the store refuses it, and that case is shown as the favourites limit
                        // being reached.
                        if (presenter.favouriteManager.isCompetitionFavorite(competition.id)) {
                            presenter.favouriteManager.removeCompetition(competition.uuid, competition.id, competition.name);
                            presenter.view.showCompetitionRemoved();
                        } else if (presenter.favouriteManager.addCompetition(competition.uuid, competition.id, competition.name, "Team")) {
                            presenter.view.showCompetitionAdded();
                        } else {
                            presenter.view.showMaxFavoritesReached();
                        }
                    }
                    // Every row is rebuilt from the presenter's list so each star matches the
                    // store after the toggle. If that list is null, an empty list is sent to the
                    // view.
                    List<CompetitionContent> competitions = presenter.competitions;
                    ArrayList<ViewMarker> rows = new ArrayList<>();
                    if (competitions != null) {
                        // Only the first row hides its separator
                        boolean first = true;
                        for (CompetitionContent content : competitions) {
                            rows.add(new TeamCompetitionRow(content, presenter.favouriteManager.isCompetitionFavorite(content.id), first));
                            first = false;
                        }
                    }
                    if (presenter.isViewAttached()) {
                        // The rows go through the same deferred update as onResult, so banner rows
                        // are added again.
                        presenter.view.showCompetitions(rows);
                        presenter.view.notifyDataChanged();
                    }
                }
            } else if (competition != null) {
                if (listener != null) {
                    Fragment fragment = (RalneVexFragment) listener;
                    // Navigation happens only when this fragment is nested in a TeamFragment,
                    // whose navigator is cast to ExploreNavigator.
                    if (fragment.getParentFragment() != null && fragment.getParentFragment() instanceof TeamFragment) {
                        TeamFragment parentFragment = (TeamFragment) fragment.getParentFragment();
                        ExploreNavigator navigator = (ExploreNavigator) parentFragment.navigator;
                        // Only competitions with a name, an id and an area can be opened
                        String name = competition.name;
                        String id = competition.id;
                        // For example, a competition named "" or with no area is not opened, and
                        // the tap does nothing.
                        if (name != null && name.length() != 0 && id != null && id.length() != 0 && competition.area != null) {
                            Fragment competitionFragment = navigator.getFragmentFactory().newCompetitionFragmentWithOptions(competition, null, false, false);
                            // The new competition screen is shown inside the root fragment's
                            // container, not inside the team page.
                            NavigationExtensionsKt.navigateInContainer(navigator.getRootFragment(), competitionFragment);
                        }
                    }
                }
            }
        }
    }
}
