/*
 * Adapter delegate that recognises ExploreTeamRow items in a list and renders each one as a
 * football or basketball team row with a crest, name, favourite star and separator. The delegate
 * is built with one of five host types and hands all five host fields to every TeamViewHolder it
 * creates. In that holder, bind() records which sport's team the row holds, and onClick() routes
 * star taps and row taps to whichever host is non-null. It casts that host to its concrete
 * fragment to reach the fragment's presenter or listener, and because hosts are checked in a fixed
 * order, the first non-null one wins.
 */
package app.explore.autocomplete.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow;

import java.util.List;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.tutorial.competition.CompetitionSelectionListener;
import app.tutorial.searchteam.TeamSearchFragment;
import app.tutorial.searchteam.TeamSearchView;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.explore.teamlist.ExploreRowListener;
import app.explore.teamlist.ExploreTeamFragment;
import app.explore.teamlist.ExploreTeamPresenter;
import explore.ExploreFragment;
import explore.ExploreMarker;
import explore.search.ExploreSearchFragment;
import explore.search.ExploreSearchListener;
import perform.goal.android.ui.main.GoalTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ExploreTeamDelegate extends AdapterDelegate {

    public ExploreMarker footballTeamHost;
    public ExploreRowListener basketTeamHost;
    public ExploreSearchListener teamListHost;
    public CompetitionSelectionListener basketListener;
    public TeamSearchView footballListener;

    /**
     * Each constructor fills exactly one host field and leaves the other four null. onClick relies
     * on that single non-null host to decide where a tap goes.
     */
    public ExploreTeamDelegate(ExploreMarker host) {
        this.footballTeamHost = host;
    }

    public ExploreTeamDelegate(ExploreRowListener host) {
        this.basketTeamHost = host;
    }

    public ExploreTeamDelegate(ExploreSearchListener host) {
        this.teamListHost = host;
    }

    public ExploreTeamDelegate(CompetitionSelectionListener host) {
        this.basketListener = host;
    }

    public ExploreTeamDelegate(TeamSearchView host) {
        this.footballListener = host;
    }

    /**
     * Claims a position only when the element there is an ExploreTeamRow. The items object is cast
     * to a List, and position is used directly as its index.
     */
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List) items).get(position) instanceof ExploreTeamRow;
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Every holder receives all five host references, normally four of them null, so one
        // holder class serves every screen that uses this delegate.
        return new TeamViewHolder(parent, footballTeamHost, basketTeamHost, teamListHost, basketListener, footballListener);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        // Passes the raw list element, and TeamViewHolder.bind casts it to ExploreTeamRow, the
        // type isForViewType already matched for this position.
        viewHolder.bind(((List) items).get(position));
    }

    public class TeamViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ExploreMarker footballHost;
        public ExploreRowListener basketHost;
        public ExploreSearchListener teamListHost;
        public CompetitionSelectionListener basketListener;
        public TeamSearchView footballListener;

        /**
         * After a bind that finds content, exactly one of these two is non-null. onClick tests
         * footballTeam first, so each branch of bind clears the other field.
         */
        public TeamContent footballTeam;
        public BasketTeamContent basketTeam;

        public ImageView logoView;
        public ImageView flagView;
        public GoalTextView nameView;
        public GoalTextView favouriteView;
        public View separatorView;

        /**
         * The superclass inflates R.layout.explore_row. The child views are then looked up once
         * and cached, so bind can reuse them every time the holder is recycled.
         */
        public TeamViewHolder(final @NonNull ViewGroup parent, ExploreMarker footballHost, ExploreRowListener basketHost, ExploreSearchListener teamListHost, CompetitionSelectionListener basketListener, TeamSearchView footballListener) {
            super(parent, R.layout.explore_row);

            this.footballHost = footballHost;
            this.basketHost = basketHost;
            this.teamListHost = teamListHost;
            this.basketListener = basketListener;
            this.footballListener = footballListener;

            this.logoView = itemView.findViewById(R.id.explore_logo);
            this.flagView = itemView.findViewById(R.id.explore_flag);
            this.nameView = itemView.findViewById(R.id.explore_club_competition_name);
            this.favouriteView = itemView.findViewById(R.id.explore_favorite);
            this.separatorView = itemView.findViewById(R.id.explore_item_separator);

            // Set listeners
            this.favouriteView.setOnClickListener(this);
            // The holder handles clicks on both the star and the whole row. onClick tells them
            // apart by comparing the clicked view with favouriteView.
            this.itemView.setOnClickListener(this);

            // Set specific fields
            this.flagView.setVisibility(View.GONE);
            // The star defaults to the outline icon with the normal colour until bind calls
            // setFavourite. The flag is hidden for every team row.
            this.favouriteView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
            this.nameView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorText));
            this.favouriteView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
        }

        @Override
        public void bind(Object item) {
            ExploreTeamRow teamRow = ((ExploreTeamRow) item);

            // Football content takes precedence, so a row carrying both teamContent and
            // basketTeamContent is shown as football. If the row is null or has neither, nothing
            // is updated and the views and team fields keep the previous row's values.
            if (teamRow != null && teamRow.teamContent != null) {
                this.footballTeam = teamRow.teamContent;
                // Clearing the basketball team stops a recycled holder from routing clicks to a
                // team bound for an earlier row.
                this.basketTeam = null;

                // TeamContent keeps the uuid in name and the display name in logo.
                String name = footballTeam.logo;
                TeamContent.Audience audience = footballTeam.audience;
                if (InputUtils.isNotEmptyString(name)) {
                    // For women's teams the localized women label is appended in parentheses, so a
                    // display name X becomes "X (label)".
                    if (audience != null && audience == TeamContent.Audience.WOMEN) {
                        String text = name + " ("
                                + getContext().getString(com.nornera.dependency.ads.R.string.women) + ")";
                        nameView.setText(text);
                    } else {
                        nameView.setText(name);
                    }
                } else {
                    // A null or empty name is written as an empty string, so a recycled row does
                    // not keep the previous team's name.
                    nameView.setText("");
                }

                // The crest URL is built from the team id through soccerTeamImageUrl. The grey
                // crest drawable shows while loading and when loading fails, and the casts keep
                // the chain a RequestBuilder so into() can be called.
                String logoUrl = teamRow.teamContent.id;
                ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                        .load(AppUtils.soccerTeamImageUrl(logoUrl, getContext()))
                        .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)))
                        .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)))
                        .into(logoView);

                // The star and the separator are set on every bind because recycled holders keep
                // their last values. The row flagged as last hides its separator.
                setFavourite(teamRow.isFavourite);

                if (teamRow.isLast) {
                    separatorView.setVisibility(View.GONE);
                } else {
                    separatorView.setVisibility(View.VISIBLE);
                }
            } else if (teamRow != null && teamRow.basketTeamContent != null) {
                // This branch mirrors the football one, but it shows name as is with no audience
                // suffix and builds the crest URL with teamImageUrl.
                this.basketTeam = teamRow.basketTeamContent;
                this.footballTeam = null;

                String name = basketTeam.name;
                if (InputUtils.isNotEmptyString(name)) {
                    nameView.setText(name);
                } else {
                    nameView.setText("");
                }

                String logoUrl = teamRow.basketTeamContent.id;
                ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                        .load(AppUtils.teamImageUrl(logoUrl, getContext()))
                        .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)))
                        .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)))
                        .into(logoView);

                setFavourite(teamRow.isFavourite);

                if (teamRow.isLast) {
                    separatorView.setVisibility(View.GONE);
                } else {
                    separatorView.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Switches the star between the filled icon with the selected colour and the outline icon
         * with the normal colour. It changes only this view and stores nothing.
         */
        public final void setFavourite(boolean myFavourite) {
            if (myFavourite) {
                favouriteView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18));
                favouriteView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarSelected));
            } else {
                favouriteView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
                favouriteView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
            }
        }

        /**
         * A tap is routed by two choices: whether the star or the rest of the row was hit, and
         * which sport's team is bound. Within each case, hosts are tried in the order
         * footballHost, basketHost, teamListHost, basketListener, footballListener. If no team is
         * bound, the tap does nothing.
         */
        @Override
        public void onClick(View view) {
            if (view == favouriteView) {
                if (footballTeam != null) {
                    if (footballTeam != null) {
                        // On the explore screen the fragment's presenter handles the football
                        // favourite toggle.
                        if (footballHost != null) {
                            ((ExploreFragment) footballHost).presenter.onTeamFavoriteClicked(footballTeam);
                        } else if (basketHost != null) {
                            // Toggle the favourite state of the team, then refresh the rows
                            ExploreTeamPresenter presenter = ((ExploreTeamFragment) basketHost).presenter;
                            // A team with a null or empty id is not toggled, but renderTeams below
                            // still runs.
                            if (InputUtils.isNotEmptyString(footballTeam.id)) {
                                // If the team is already a favourite, it is removed and the
                                // removal message is shown. Otherwise a false result from addTeam
                                // is reported as the maximum-favourites error, and on success the
                                // view is told about the new team.
                                if (presenter.footballImageResolver.isTeamFavorite(footballTeam.id)) {
                                    presenter.footballImageResolver.removeTeam(footballTeam.name, footballTeam.id, footballTeam.logo);
                                    presenter.view.showTeamRemovedError();
                                } else if (presenter.footballImageResolver.addTeam(footballTeam.name, footballTeam.id, footballTeam.logo, "Explore")) {
                                    presenter.view.addTeam(footballTeam.id, footballTeam.name, footballTeam.logo);
                                } else {
                                    presenter.view.showMaxFavoritesError();
                                }
                            }
                            // Rows on this screen are re-rendered after every star tap, so each
                            // star reflects the resolver's current favourites.
                            presenter.renderTeams();
                        } else if (teamListHost != null) {
                            ((ExploreSearchFragment) teamListHost).toggleTeamFavorite(footballTeam);
                        } else if (basketListener != null) {
                            // With these listeners, a star tap selects the team or adds it through
                            // the presenter, the same as a row tap does below.
                            basketListener.onTeamSelected(footballTeam);
                        } else if (footballListener != null) {
                            ((TeamSearchFragment) footballListener).presenter.addTeam(footballTeam);
                        }
                    }
                } else if (basketTeam != null) {
                    if (basketTeam != null) {
                        // Basketball favourites use the basketball presenter method and resolver,
                        // which take only the team id. Only the first three hosts handle
                        // basketball star taps, so with basketListener or footballListener set the
                        // tap does nothing.
                        if (footballHost != null) {
                            ((ExploreFragment) footballHost).presenter.onBasketTeamFavoriteClicked(basketTeam);
                        } else if (basketHost != null) {
                            // Toggle the favourite state of the team, then refresh the rows
                            ExploreTeamPresenter presenter = ((ExploreTeamFragment) basketHost).presenter;
                            if (InputUtils.isNotEmptyString(basketTeam.id)) {
                                if (presenter.basketImageResolver.isTeamFavorite(basketTeam.id)) {
                                    presenter.basketImageResolver.removeTeam(basketTeam.id);
                                    presenter.view.showTeamRemovedError();
                                } else if (presenter.basketImageResolver.addTeam(basketTeam.id)) {
                                    // The view's addTeam gets an empty string first, then the id,
                                    // then the team name.
                                    presenter.view.addTeam("", basketTeam.id, basketTeam.name);
                                } else {
                                    presenter.view.showMaxFavoritesError();
                                }
                            }
                            // As in the football branch, rows are re-rendered whether or not the
                            // id allowed a toggle.
                            presenter.renderTeams();
                        } else if (teamListHost != null) {
                            ((ExploreSearchFragment) teamListHost).toggleBasketTeamFavorite(basketTeam);
                        }
                    }
                }
            } else {
                // A row tap opens the team through the host fragment's listener and passes the
                // fragment manager for navigation. A host whose listener is null ignores the tap.
                if (footballTeam != null) {
                    if (footballTeam != null) {
                        if (footballHost != null) {
                            ExploreFragment fragment = (ExploreFragment) footballHost;
                            if (fragment.listener != null) {
                                // Only the explore screen host hides the soft keyboard, using the
                                // fragment's activity, before opening the team.
                                InputUtils.hideKeyboard(fragment.activity);
                                fragment.listener.openTeam(footballTeam, fragment.getFragmentManager());
                            }
                        } else if (basketHost != null) {
                            ExploreTeamFragment fragment = (ExploreTeamFragment) basketHost;
                            if (fragment.listener != null) {
                                fragment.listener.openTeam(footballTeam, fragment.getFragmentManager());
                            }
                        } else if (teamListHost != null) {
                            ExploreSearchFragment fragment = (ExploreSearchFragment) teamListHost;
                            if (fragment.listener != null) {
                                fragment.listener.openTeam(footballTeam, fragment.getFragmentManager());
                            }
                        } else if (basketListener != null) {
                            // The competition-selection and team-search hosts treat a row tap the
                            // same as a star tap.
                            basketListener.onTeamSelected(footballTeam);
                        } else if (footballListener != null) {
                            ((TeamSearchFragment) footballListener).presenter.addTeam(footballTeam);
                        }
                    }
                } else if (basketTeam != null) {
                    if (basketTeam != null) {
                        if (footballHost != null) {
                            ExploreFragment fragment = (ExploreFragment) footballHost;
                            if (fragment.listener != null) {
                                InputUtils.hideKeyboard(fragment.activity);
                                // Basketball rows call onTeamSelected instead of openTeam, and as
                                // with star taps only the first three hosts are handled.
                                fragment.listener.onTeamSelected(basketTeam, fragment.getFragmentManager());
                            }
                        } else if (basketHost != null) {
                            ExploreTeamFragment fragment = (ExploreTeamFragment) basketHost;
                            if (fragment.listener != null) {
                                fragment.listener.onTeamSelected(basketTeam, fragment.getFragmentManager());
                            }
                        } else if (teamListHost != null) {
                            ExploreSearchFragment fragment = (ExploreSearchFragment) teamListHost;
                            if (fragment.listener != null) {
                                fragment.listener.onTeamSelected(basketTeam, fragment.getFragmentManager());
                            }
                        }
                    }
                }
            }
        }
    }
}
