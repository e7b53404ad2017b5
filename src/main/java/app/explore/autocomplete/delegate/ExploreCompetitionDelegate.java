/*
 * Renders football and basketball competition rows in an explore list and turns taps on them into
 * favorite toggles or navigation. The delegate claims every item that is an ExploreCompetitionRow,
 * and its holder binds a row to a name, a flag loaded through Glide, and either a favorite star or
 * an arrow. Each constructor stores one host, and every holder gets copies of all five host
 * fields. A click checks those fields in a fixed order and casts the first non-null one to its
 * concrete fragment to reach that fragment's presenter or listener. Which of the two content
 * fields bind last set decides whether the football or the basketball path handles the tap.
 */
package app.explore.autocomplete.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import h.n.i.b2.d.onboarding.list.CompetitionListFragment;
import app.onboarding.list.CompetitionListHost;
import h.n.i.b2.d.onboarding.list.CompetitionListPresenter;
import app.team.tabs.TablesContract;
import app.team.tabs.TablesFragment;
import app.tutorial.competition.TeamFragment;
import explore.ExploreFragment;
import explore.ExploreMarker;
import explore.competition.list.ExploreCompetitionFragment;
import explore.competition.list.ExploreCompetitionHost;
import explore.competition.list.ExploreCompetitionPresenter;
import explore.competition.list.ExploreCompetitionView;
import explore.search.ExploreSearchFragment;
import explore.search.ExploreSearchListener;

import perform.goal.android.ui.main.GoalTextView;

public class ExploreCompetitionDelegate extends AdapterDelegate {

    /**
     * Each constructor sets exactly one of these host fields and leaves the rest null.
     * createViewHolder hands all of them to each holder, so onClick can tell which screen the list
     * belongs to.
     */
    public ExploreMarker fragmentHost;
    public ExploreCompetitionHost competitionHost;
    public ExploreSearchListener playerListHost;
    public CompetitionListHost exploreHost;
    /**
     * Set only by the two constructors that take an area, and null for the other three. Because
     * the holder is an inner class, bind reads this field directly and passes it to loadFlag,
     * where it is tried before the competition's own area.
     */
    public AreaContent area;
    public TablesContract favouriteHost;

    /**
     * onClick casts this host to ExploreFragment, so it must be that fragment.
     */
    public ExploreCompetitionDelegate(ExploreMarker host) {
        this.fragmentHost = host;
    }

    /**
     * onClick casts this host to ExploreCompetitionFragment and reaches into its presenter,
     * listener, screenType and area.
     */
    public ExploreCompetitionDelegate(ExploreCompetitionHost host, AreaContent area) {
        this.competitionHost = host;
        this.area = area;
    }

    /**
     * onClick casts this host to CompetitionListFragment. Row taps open TeamFragment through a
     * fragment transaction rather than through a listener.
     */
    public ExploreCompetitionDelegate(CompetitionListHost host, AreaContent area) {
        this.exploreHost = host;
        this.area = area;
    }

    /**
     * onClick casts this host to ExploreSearchFragment, which toggles favorites and opens
     * competitions itself.
     */
    public ExploreCompetitionDelegate(ExploreSearchListener host) {
        this.playerListHost = host;
    }

    /**
     * onClick casts this host to TablesFragment. Only row taps are handled for it; a star tap has
     * no branch for this host.
     */
    public ExploreCompetitionDelegate(TablesContract host) {
        this.favouriteHost = host;
    }

    @Override
    public boolean isForViewType(@NonNull Object db, int position) {
        // The adapter passes its whole item list as an Object. The cast assumes it is a List and
        // that position lies inside it.
        List<Object> items = (List<Object>) db;
        return items.get(position) instanceof ExploreCompetitionRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object db, int position, @NonNull BindableViewHolder holder) {
        List<Object> items = (List<Object>) db;
        // bind casts the item to ExploreCompetitionRow, which holds because isForViewType matched
        // this same position.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // The holder keeps the host references as they are at creation. Reassigning a delegate
        // host field later does not reach holders that already exist.
        return new CompetitionViewHolder(parent, fragmentHost, competitionHost, playerListHost, exploreHost, favouriteHost);
    }

    public class CompetitionViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ImageView flagView;
        public ImageView logoView;
        public GoalTextView competitionNameView;
        public GoalTextView arrowView;
        public GoalTextView favoriteView;
        public View separatorView;

        /**
         * After a bind that found content, exactly one of competition and basketCompetition is
         * non-null. onClick checks competition first.
         */
        public CompetitionContent competition;
        public BasketCompetitionContent basketCompetition;
        public ExploreMarker fragmentHost;
        public ExploreCompetitionHost competitionHost;
        public ExploreSearchListener playerListHost;
        public CompetitionListHost exploreHost;
        public TablesContract favouriteHost;

        public CompetitionViewHolder(ViewGroup parent, ExploreMarker fragmentHost, ExploreCompetitionHost host, ExploreSearchListener playerListHost, CompetitionListHost exploreHost, TablesContract favouriteHost) {
            super(parent, R.layout.explore_row);
            this.fragmentHost = fragmentHost;
            this.competitionHost = host;
            this.playerListHost = playerListHost;
            this.exploreHost = exploreHost;
            this.favouriteHost = favouriteHost;
            this.flagView = itemView.findViewById(R.id.explore_flag);
            this.logoView = itemView.findViewById(R.id.explore_logo);
            this.competitionNameView = itemView.findViewById(R.id.explore_club_competition_name);
            this.arrowView = itemView.findViewById(R.id.explore_arrow);
            this.favoriteView = itemView.findViewById(R.id.explore_favorite);
            this.separatorView = itemView.findViewById(R.id.explore_item_separator);
            // Both the star and the whole row report to this listener. onClick tells them apart by
            // comparing the clicked view with favoriteView.
            this.favoriteView.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
            // The logo view is hidden here and is not shown again anywhere in this holder.
            this.logoView.setVisibility(View.GONE);
            this.favoriteView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
            // Right-to-left locales get the left-pointing arrow icon, so the arrow mirrors the
            // layout direction.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                this.arrowView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_24));
            } else {
                this.arrowView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_24));
            }
            this.competitionNameView.setTextColor(ContextCompat.getColor(getContext(),com.nornera.dependency.ads.R.color.DesignColorText));
            this.favoriteView.setTextColor(ContextCompat.getColor(getContext(),com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
            // The star and the arrow both start hidden; bind then shows exactly one of them for
            // each row.
            this.favoriteView.setVisibility(View.GONE);
            this.arrowView.setVisibility(View.GONE);
        }

        @Override
        public void bind(Object data) {
            // When the row carries neither content, nothing below runs, and the holder keeps the
            // text, flag and content fields from its previous bind.
            ExploreCompetitionRow row = (ExploreCompetitionRow) data;

            // Football content takes precedence when a row carries both kinds.
            if (null != row.competitionContent) {
                this.competition = row.competitionContent;
                this.basketCompetition = null;

                // The comparison is by reference, so only the shared EMPTY_WITH_AREA constant gets
                // the localized label, not an equal copy.
                if (this.competition == CompetitionContent.EMPTY_WITH_AREA) {
    	            this.competitionNameView.setText(getContext().getString(com.nornera.dependency.ads.R.string.national_teams));
                } else if (InputUtils.isNotEmptyString(row.competitionContent.name)) {
                    this.competitionNameView.setText(row.competitionContent.name);
                } else {
                    this.competitionNameView.setText("");
                }

                // In loadFlag the delegate's area is tried first, and this area's id is used only
                // as the fallback key. No flag request is made when the competition has no area.
                AreaContent countryId = row.competitionContent.area;
                if (null != countryId) {
                    loadFlag(countryId.id, area);
                }

                // showFavorite swaps the arrow for the star, and the favorite state is drawn only
                // in that case.
                if (row.showFavorite) {
                    this.favoriteView.setVisibility(View.VISIBLE);
                    this.arrowView.setVisibility(View.GONE);
                    this.setFavorite(row.isFavorite);
                } else {
                    this.favoriteView.setVisibility(View.GONE);
                    this.arrowView.setVisibility(View.VISIBLE);
                }

                // The last row of a group hides its divider; every other row shows it, which
                // resets recycled holders.
                if (row.isLast) {
                    this.separatorView.setVisibility(View.GONE);
                } else {
                    this.separatorView.setVisibility(View.VISIBLE);
                }
            } else if (null != row.basketCompetitionContent) {
                this.basketCompetition = row.basketCompetitionContent;
                this.competition = null;

                // This is also a reference comparison, so only the shared NATIONAL_TEAMS constant
                // gets the localized label.
                if (this.basketCompetition == BasketCompetitionContent.NATIONAL_TEAMS) {
                   this.competitionNameView.setText(getContext().getString(com.nornera.dependency.ads.R.string.national_teams));
                } else if (InputUtils.isNotEmptyString(row.basketCompetitionContent.name)) {
                this.competitionNameView.setText(row.basketCompetitionContent.name);
                } else {
                this.competitionNameView.setText("");
                }

                AreaContent countryId = row.basketCompetitionContent.area;
                if (null != countryId) {
                    // Basketball passes the area's uuid as the fallback key, where football passes
                    // its id.
                    loadFlag(countryId.uuid, area);
                }

                if (row.showFavorite) {
                    this.favoriteView.setVisibility(View.VISIBLE);
                    this.arrowView.setVisibility(View.GONE);
                    this.setFavorite(row.isFavorite);
                } else {
                    this.favoriteView.setVisibility(View.GONE);
                    this.arrowView.setVisibility(View.VISIBLE);
                }

                if (row.isLast) {
                    this.separatorView.setVisibility(View.GONE);
                } else {
                    this.separatorView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Both branches set the icon text and the color together, so a recycled holder never keeps
         * the other state's look.
         */
        public final void setFavorite(boolean isFavorite) {
            if (isFavorite) {
                this.favoriteView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18));
                this.favoriteView.setTextColor(ContextCompat.getColor(getContext(),com.nornera.dependency.ads.R.color.DesignColorFavoriteStarSelected));
            } else {
                this.favoriteView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
                this.favoriteView.setTextColor(ContextCompat.getColor(getContext(),com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
            }
        }

        /**
         * message is the fallback flag key. competitionFlagUrl is an area whose uuid, then id,
         * takes precedence. For example, an area with an empty uuid and id "x" loads the flag for
         * "x", while a null area loads the flag for message. Every branch shows flag_default while
         * loading and on error.
         */
        public final void loadFlag(String message, AreaContent competitionFlagUrl) {
            if (null != competitionFlagUrl && InputUtils.isNotEmptyString(competitionFlagUrl.uuid)) {
                String url = AppUtils.flagImageUrl(competitionFlagUrl.uuid, getContext());
                Glide.with(getContext()).load(url)
                        .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                        .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                        .into(flagView);
            } else if (null != competitionFlagUrl && InputUtils.isNotEmptyString(competitionFlagUrl.id)) {
                String url = AppUtils.flagImageUrl(competitionFlagUrl.id, getContext());
                Glide.with(getContext()).load(url)
                        .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                        .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                        .into(flagView);
            } else {
                String url = AppUtils.flagImageUrl(message, getContext());
                Glide.with(getContext()).load(url)
                        .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                        .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))
                        .into(flagView);
            }
        }

        @Override
        public void onClick(View view) {
            // A tap on the star toggles the favorite through the host; a tap anywhere else on the
            // row navigates.
            if (view == this.favoriteView) {
                if (null != this.competition) {
                    if (null != this.fragmentHost) {
                        ((ExploreFragment) this.fragmentHost).presenter.onCompetitionFavoriteClicked(this.competition);
                    } else if (null != this.competitionHost) {
                        ExploreCompetitionPresenter presenter = ((ExploreCompetitionFragment) this.competitionHost).presenter;
                        // With an empty uuid nothing is toggled, yet the rows are still
                        // re-rendered below.
                        if (InputUtils.isNotEmptyString(this.competition.uuid)) {
                            // An existing favorite is removed. Otherwise addCompetition is tried
                            // with the source tag "Explore", and a false result is reported as the
                            // favorites-limit message.
                            if (presenter.footballHelper.isCompetitionFavorite(this.competition.uuid)) {
                                presenter.footballHelper.removeCompetition(this.competition.id, this.competition.uuid, this.competition.name);
                                presenter.view.showCompetitionRemovedMessage();
                            } else if (presenter.footballHelper.addCompetition(this.competition.id, this.competition.uuid, this.competition.name, "Explore")) {
                                ExploreCompetitionView exploreView = presenter.view;
                                AreaContent competitionArea = this.competition.area;
                                // The added message reads the area's id, uuid and name, so a
                                // competition that reaches this line needs a non-null area.
                                exploreView.showCompetitionAdded(this.competition.uuid, this.competition.id, this.competition.name, competitionArea.id, competitionArea.uuid, competitionArea.name);
                            } else {
                                presenter.view.showMaxFavoritesMessage();
                            }
                        }
                        // Runs after every star tap on this host, whether or not anything was
                        // toggled.
                        presenter.renderCachedRows();
                    } else if (null != this.playerListHost) {
                        ((ExploreSearchFragment) this.playerListHost).toggleCompetitionFavorite(this.competition);
                    } else if (null != this.exploreHost) {
                        // Follows the same add and remove flow as the competitionHost branch, but
                        // through the presenter's teamProvider. Afterwards the rows are rebuilt
                        // from presenter.competitions and shown.
                        CompetitionListPresenter presenter = ((CompetitionListFragment) this.exploreHost).presenter;
                        if (InputUtils.isNotEmptyString(this.competition.uuid)) {
                            if (presenter.teamProvider.isCompetitionFavorite(this.competition.uuid)) {
                                presenter.teamProvider.removeCompetition(this.competition.id, this.competition.uuid, this.competition.name);
                                presenter.view.showCompetitionRemovedMessage();
                            } else if (presenter.teamProvider.addCompetition(this.competition.id, this.competition.uuid, this.competition.name, "Explore")) {
                                ExploreCompetitionView exploreView = presenter.view;
                                AreaContent competitionArea = this.competition.area;
                                exploreView.showCompetitionAdded(this.competition.uuid, this.competition.id, this.competition.name, competitionArea.id, competitionArea.uuid, competitionArea.name);
                            } else {
                                presenter.view.showMaxFavoritesMessage();
                            }
                        }
                        presenter.showCompetitions(presenter.toRows(presenter.competitions));
                    }
                } else if (null != this.basketCompetition) {
                    if (null != this.fragmentHost) {
                        ((ExploreFragment) this.fragmentHost).presenter.onBasketCompetitionFavoriteClicked(this.basketCompetition);
                    } else if (null != this.competitionHost) {
                        ExploreCompetitionPresenter presenter = ((ExploreCompetitionFragment) this.competitionHost).presenter;
                        // Basketball favorites are keyed only by id, and the added message
                        // receives an empty string for the uuid.
                        if (InputUtils.isNotEmptyString(this.basketCompetition.id)) {
                            if (presenter.imageResolver.isCompetitionFavorite(this.basketCompetition.id)) {
                                presenter.imageResolver.removeCompetition(this.basketCompetition.id);
                                presenter.view.showCompetitionRemovedMessage();
                            } else if (presenter.imageResolver.addCompetition(this.basketCompetition.id)) {
                                ExploreCompetitionView exploreView = presenter.view;
                                AreaContent competitionArea = this.basketCompetition.area;
                                exploreView.showCompetitionAdded("", this.basketCompetition.id, this.basketCompetition.name, competitionArea.id, competitionArea.uuid, competitionArea.name);
                            } else {
                                presenter.view.showMaxFavoritesMessage();
                            }
                        }
                        presenter.renderCachedRows();
                    } else if (null != this.playerListHost) {
                        ((ExploreSearchFragment) this.playerListHost).toggleBasketCompetitionFavorite(this.basketCompetition);
                    }
                }
            } else {
                if (null != this.competition) {
                    if (null != this.fragmentHost) {
                        // Only the ExploreFragment paths hide the keyboard before navigating. When
                        // the listener is null the tap does nothing.
                        ExploreFragment exploreFragment = (ExploreFragment) this.fragmentHost;
                        if (exploreFragment.listener != null) {
                            InputUtils.hideKeyboard(exploreFragment.activity);
                            exploreFragment.listener.openCompetition(this.competition, exploreFragment.getFragmentManager());
                        }
                    } else if (null != this.competitionHost) {
                        ExploreCompetitionFragment competitionFragment = (ExploreCompetitionFragment) this.competitionHost;
                        ExploreCompetitionFragment.OnExploreListener listener = competitionFragment.listener;
                        if (listener != null) {
                            // sport type 0 lists football competitions
                            if (competitionFragment.screenType == 0) {
                                // Only the shared constant itself takes this path, because the
                                // comparison is by reference.
                                if (this.competition == CompetitionContent.EMPTY_WITH_AREA) {
                                    AreaContent emptyArea = AreaContent.EMPTY;
                                    ArrayList list = new ArrayList<>();
                                    if (InputUtils.isNotEmptyString("")) {}
                                    if (InputUtils.isNotEmptyString("")) {}
                                    AreaContent fragmentArea = competitionFragment.area;
                                    // EMPTY_WITH_AREA is replaced by a blank competition that
                                    // carries the fragment's own area, so the next screen lists
                                    // that area's national teams.
                                    listener.openFootballCompetitionDetail(new CompetitionContent("", "", "", "", fragmentArea, list, false, false, false, null),
                                            competitionFragment.getFragmentManager());
                                } else {
                                    // Regular football competitions open their detail screen
                                    // directly.
                                    listener.openFootballCompetitionDetail(this.competition, competitionFragment.getFragmentManager());
                                }
                            } else if (this.competition != null) {
                                listener.openCompetition(this.competition, competitionFragment.getFragmentManager());
                            }
                        }
                    } else if (null != this.playerListHost) {
                        ExploreSearchFragment searchFragment = (ExploreSearchFragment) this.playerListHost;
                        ExploreSearchFragment.ExploreListener listener = searchFragment.listener;
                        // The tap is ignored when the search fragment has no listener.
                        if (listener != null && this.competition != null) {
                            listener.openCompetition(this.competition, searchFragment.getFragmentManager());
                        }
                    } else if (null != this.exploreHost) {
                        // This host needs no listener. It adds TeamFragment to the tutorial
                        // pick-up container, puts the transaction on the back stack so Back
                        // returns to the list, and commits with state loss allowed so the commit
                        // still proceeds after the fragment's state has been saved.
                        CompetitionListFragment listFragment = (CompetitionListFragment) this.exploreHost;
                        if (this.competition != null) {
                            if (this.competition == CompetitionContent.EMPTY_WITH_AREA) {
                                AreaContent emptyArea = AreaContent.EMPTY;
                                ArrayList list = new ArrayList<>();
                                if (InputUtils.isNotEmptyString("")) {}
                                if (InputUtils.isNotEmptyString("")) {}
                                AreaContent fragmentArea = listFragment.area;
                                // The tutorial host opens TeamFragment inside the pick-up
                                // container itself instead of going through a listener. The
                                // EMPTY_WITH_AREA case gets a blank competition carrying the list
                                // fragment's area.
                                TeamFragment teamFragment = TeamFragment.newInstance(new CompetitionContent("",
                                        "", "", "", fragmentArea, list, false, false, false, null));
                                listFragment.getFragmentManager().beginTransaction()
                                        .add(R.id.activity_tutorial_pick_up_container, teamFragment)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            } else {
                                // Regular competitions open TeamFragment with the tapped
                                // competition itself.
                                TeamFragment teamFragment = TeamFragment.newInstance(this.competition);
                                listFragment.getFragmentManager().beginTransaction()
                                        .add(R.id.activity_tutorial_pick_up_container, teamFragment)
                                        .addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    } else if (null != this.favouriteHost) {
                        TablesFragment tablesFragment = (TablesFragment) this.favouriteHost;
                        TablesFragment.TablesListener listener = tablesFragment.listener;
                        if (listener != null) {
                            // TablesFragment always opens the competition; there is no detail
                            // variant here.
                            listener.openCompetition(this.competition, tablesFragment.getFragmentManager());
                        }
                    }
                } else if (null != this.basketCompetition) {
                    // Basketball taps mirror the football paths, except that there is no
                    // exploreHost branch, so such taps do nothing on that host.
                    if (null != this.fragmentHost) {
                        ExploreFragment exploreFragment = (ExploreFragment) this.fragmentHost;
                        if (exploreFragment.listener != null) {
                            InputUtils.hideKeyboard(exploreFragment.activity);
                            exploreFragment.listener.openBasketCompetition(this.basketCompetition, exploreFragment.getFragmentManager());
                        }
                    } else if (null != this.competitionHost) {
                        ExploreCompetitionFragment competitionFragment = (ExploreCompetitionFragment) this.competitionHost;
                        ExploreCompetitionFragment.OnExploreListener listener = competitionFragment.listener;
                        if (listener != null) {
                            // sport type 1 lists basketball competitions
                            if (competitionFragment.screenType == 1) {
                                // NATIONAL_TEAMS is matched by reference and replaced with a blank
                                // basketball competition carrying the fragment's area, as football
                                // does with EMPTY_WITH_AREA.
                                if (this.basketCompetition == BasketCompetitionContent.NATIONAL_TEAMS) {
                                    AreaContent emptyArea = AreaContent.EMPTY;
                                    ArrayList list = new ArrayList<>();
                                    AreaContent fragmentArea = competitionFragment.area;
                                    listener.openBasketCompetitionDetail(new BasketCompetitionContent("", "", "", fragmentArea, list, false, null),
                                            competitionFragment.getFragmentManager());
                                } else {
                                    listener.openBasketCompetitionDetail(this.basketCompetition, competitionFragment.getFragmentManager());
                                }
                            } else if (this.basketCompetition != null) {
                                listener.openBasketCompetition(this.basketCompetition, competitionFragment.getFragmentManager());
                            }
                        }
                    } else if (null != this.playerListHost) {
                        ExploreSearchFragment searchFragment = (ExploreSearchFragment) this.playerListHost;
                        ExploreSearchFragment.ExploreListener listener = searchFragment.listener;
                        if (listener != null && this.basketCompetition != null) {
                            listener.openBasketCompetition(this.basketCompetition, searchFragment.getFragmentManager());
                        }
                    } else if (null != this.favouriteHost) {
                        TablesFragment tablesFragment = (TablesFragment) this.favouriteHost;
                        TablesFragment.TablesListener listener = tablesFragment.listener;
                        if (listener != null) {
                            listener.openBasketCompetition(this.basketCompetition, tablesFragment.getFragmentManager());
                        }
                    }
                }
            }
        }
    }
}
