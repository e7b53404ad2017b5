/*
 * Routes a tapped autocomplete suggestion to the screen that shows it.
 * AutoCompleteItemClickListener is an AdapterView item-click handler that reads everything it
 * needs from the shared ExploreSearchViewHolder: the search bar, the context and two optional
 * navigators. On each tap it clears the query, hides the keyboard and reads the tapped
 * SearchResultContent. It then picks a branch first by the item's content type and then by which
 * navigator is set, and calls the matching open or select method on that navigator's listener.
 * That call gets the item's content and the fragment's FragmentManager, and the dropdown is
 * dismissed at the end.
 */
package app.explore.autocomplete.delegate;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import app.datetime.InputUtils;
import app.explore.content.SearchResultContent;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import explore.ExploreFragment;
import explore.search.ExploreSearchFragment;

/**
 * Keeps no state of its own beyond the holder, so one instance can serve every tap made on the
 * same holder.
 */
public final class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Supplies the search bar, the context used to reach the Activity, and the footballNavigator
     * and basketNavigator fields that decide which fragment handles a tap.
     */
    public final ExploreSearchHeaderDelegate.ExploreSearchViewHolder holder;

    public AutoCompleteItemClickListener(ExploreSearchHeaderDelegate.ExploreSearchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Empties the query whatever the item type, even when no branch below matches.
        holder.searchBar.setText("");
        // Hides the keyboard through the holder's context; the football-navigator branches hide it
        // again through the fragment's own activity just before navigating.
        InputUtils.hideKeyboard((Activity) holder.getContext());
        // The item comes from the adapter, not from the clicked view, so the row's data decides
        // the route.
        SearchResultContent searchResultContent = (SearchResultContent) adapterView.getItemAtPosition(position);
        // Types are tested in order with equals, so a null type throws NullPointerException here,
        // and a type matching none of the eight constants skips straight to the final dismiss.
        if (searchResultContent.type.equals(SearchResultContent.ContentType.FOOT_TEAMS)) {
            // In every type branch footballNavigator is checked first, so when both navigators are
            // set the ExploreFragment path wins and basketNavigator is never reached.
            if (holder.footballNavigator != null) {
                TeamContent team = searchResultContent.teamContent;
                // The football navigator must be an ExploreFragment; any other implementation
                // throws ClassCastException on this cast.
                ExploreFragment exploreFragment = (ExploreFragment) holder.footballNavigator;
                // On this path only the listener is checked, and the team content is handed on
                // exactly as read from the item.
                if (exploreFragment.listener != null) {
                    InputUtils.hideKeyboard(exploreFragment.activity);
                    exploreFragment.listener.openTeam(team, exploreFragment.getFragmentManager());
                }
                // Dismisses inside the team branch too; the call at the end of the method
                // dismisses again for every type.
                holder.searchBar.dismissDropDown();
            } else if (holder.basketNavigator != null) {
                TeamContent team = searchResultContent.teamContent;
                // The basket navigator must be an ExploreSearchFragment for this cast to succeed.
                ExploreSearchFragment exploreSearchFragment = (ExploreSearchFragment) holder.basketNavigator;
                ExploreSearchFragment.ExploreListener navigationListener = exploreSearchFragment.listener;
                // Both the listener and the team content must be non-null, so a team item without
                // teamContent opens nothing but still closes the dropdown.
                if (navigationListener != null && team != null) {
                    navigationListener.openTeam(team, exploreSearchFragment.getFragmentManager());
                }
                holder.searchBar.dismissDropDown();
            }
        } else if (searchResultContent.type.equals(SearchResultContent.ContentType.FOOT_COMPETITIONS)) {
            if (holder.footballNavigator != null) {
                CompetitionContent competitionContent = searchResultContent.competitionContent;
                ExploreFragment exploreFragment = (ExploreFragment) holder.footballNavigator;
                if (exploreFragment.listener != null) {
                    InputUtils.hideKeyboard(exploreFragment.activity);
                    exploreFragment.listener
                            .openCompetition(competitionContent, exploreFragment.getFragmentManager());
                }
            } else if (holder.basketNavigator != null) {
                CompetitionContent competitionContent = searchResultContent.competitionContent;
                ExploreSearchFragment exploreSearchFragment = (ExploreSearchFragment) holder.basketNavigator;
                ExploreSearchFragment.ExploreListener navigationListener = exploreSearchFragment.listener;
                if (navigationListener != null && competitionContent != null) {
                    navigationListener.openCompetition(competitionContent, exploreSearchFragment.getFragmentManager());
                }
            }
        } else if (searchResultContent.type.equals(SearchResultContent.ContentType.FOOT_PLAYERS)) {
            if (holder.footballNavigator != null) {
                PlayerContent playerContent = searchResultContent.playerContent;
                ExploreFragment exploreFragment = (ExploreFragment) holder.footballNavigator;
                if (exploreFragment.listener != null) {
                    InputUtils.hideKeyboard(exploreFragment.activity);
                    exploreFragment.listener.openPlayer(playerContent, exploreFragment.getFragmentManager());
                }
            } else if (holder.basketNavigator != null) {
                PlayerContent playerContent = searchResultContent.playerContent;
                ExploreSearchFragment exploreSearchFragment = (ExploreSearchFragment) holder.basketNavigator;
                ExploreSearchFragment.ExploreListener navigationListener = exploreSearchFragment.listener;
                if (navigationListener != null && playerContent != null) {
                    navigationListener.openPlayer(playerContent, exploreSearchFragment.getFragmentManager());
                }
            }
        } else if (searchResultContent.type.equals(SearchResultContent.ContentType.FOOT_MATCHES)) {
            if (holder.footballNavigator != null) {
                MatchContent matchContent = searchResultContent.matchContent;
                ExploreFragment exploreFragment = (ExploreFragment) holder.footballNavigator;
                if (exploreFragment.listener != null) {
                    InputUtils.hideKeyboard(exploreFragment.activity);
                    exploreFragment.listener.openMatch(matchContent, exploreFragment.getFragmentManager());
                }
            } else if (holder.basketNavigator != null) {
                MatchContent matchContent = searchResultContent.matchContent;
                ExploreSearchFragment exploreSearchFragment = (ExploreSearchFragment) holder.basketNavigator;
                ExploreSearchFragment.ExploreListener navigationListener = exploreSearchFragment.listener;
                // Unlike the team, competition and player branches, this check and the one in
                // BASKET_MATCHES cover only the listener, so the match content reaches the
                // listener as read, even when it is null.
                if (navigationListener != null) {
                    navigationListener.openMatch(matchContent, exploreSearchFragment.getFragmentManager());
                }
            }
        } else if (searchResultContent.type.equals(SearchResultContent.ContentType.BASKET_TEAMS)) {
            if (holder.footballNavigator != null) {
                BasketTeamContent basketTeamContent = searchResultContent.basketTeamContent;
                ExploreFragment exploreFragment = (ExploreFragment) holder.footballNavigator;
                if (exploreFragment.listener != null) {
                    InputUtils.hideKeyboard(exploreFragment.activity);
                    exploreFragment.listener.onTeamSelected(basketTeamContent, exploreFragment.getFragmentManager());
                }
            } else if (holder.basketNavigator != null) {
                BasketTeamContent basketTeamContent = searchResultContent.basketTeamContent;
                ExploreSearchFragment exploreSearchFragment = (ExploreSearchFragment) holder.basketNavigator;
                ExploreSearchFragment.ExploreListener navigationListener = exploreSearchFragment.listener;
                if (navigationListener != null && basketTeamContent != null) {
                    navigationListener.onTeamSelected(basketTeamContent, exploreSearchFragment.getFragmentManager());
                }
            }
        } else if (searchResultContent.type.equals(SearchResultContent.ContentType.BASKET_COMPETITIONS)) {
            // Competitions of basketball use openBasketCompetition with the
            // basketCompetitionContent field, not the football competitionContent read in the
            // earlier branch.
            if (holder.footballNavigator != null) {
                BasketCompetitionContent basketCompetitionContent = searchResultContent.basketCompetitionContent;
                ExploreFragment exploreFragment = (ExploreFragment) holder.footballNavigator;
                if (exploreFragment.listener != null) {
                    InputUtils.hideKeyboard(exploreFragment.activity);
                    exploreFragment.listener.openBasketCompetition(basketCompetitionContent, exploreFragment.getFragmentManager());
                }
            } else if (holder.basketNavigator != null) {
                BasketCompetitionContent basketCompetitionContent = searchResultContent.basketCompetitionContent;
                ExploreSearchFragment exploreSearchFragment = (ExploreSearchFragment) holder.basketNavigator;
                ExploreSearchFragment.ExploreListener navigationListener = exploreSearchFragment.listener;
                if (navigationListener != null && basketCompetitionContent != null) {
                    navigationListener.openBasketCompetition(basketCompetitionContent, exploreSearchFragment.getFragmentManager());
                }
            }
        } else if (searchResultContent.type.equals(SearchResultContent.ContentType.BASKET_PLAYERS)) {
            // For example, a BASKET_PLAYERS item tapped with footballNavigator null and
            // basketNavigator set skips this block. The else-if below then calls onPlayerSelected,
            // passing basketPlayerContent, and it does so only if that content and the listener
            // are both non-null.
            if (holder.footballNavigator != null) {
                BasketPlayerContent basketPlayerContent = searchResultContent.basketPlayerContent;
                ExploreFragment exploreFragment = (ExploreFragment) holder.footballNavigator;
                if (exploreFragment.listener != null) {
                    InputUtils.hideKeyboard(exploreFragment.activity);
                    exploreFragment.listener.onPlayerSelected(basketPlayerContent, exploreFragment.getFragmentManager());
                }
            } else if (holder.basketNavigator != null) {
                BasketPlayerContent basketPlayerContent = searchResultContent.basketPlayerContent;
                ExploreSearchFragment exploreSearchFragment = (ExploreSearchFragment) holder.basketNavigator;
                ExploreSearchFragment.ExploreListener navigationListener = exploreSearchFragment.listener;
                if (navigationListener != null && basketPlayerContent != null) {
                    navigationListener.onPlayerSelected(basketPlayerContent, exploreSearchFragment.getFragmentManager());
                }
            }
        } else if (searchResultContent.type.equals(SearchResultContent.ContentType.BASKET_MATCHES)) {
            if (holder.footballNavigator != null) {
                BasketMatchContent basketMatchContent = searchResultContent.basketMatchContent;
                ExploreFragment exploreFragment = (ExploreFragment) holder.footballNavigator;
                if (exploreFragment.listener != null) {
                    InputUtils.hideKeyboard(exploreFragment.activity);
                    exploreFragment.listener.openBasketMatch(basketMatchContent, exploreFragment.getFragmentManager());
                }
            } else if (holder.basketNavigator != null) {
                BasketMatchContent basketMatchContent = searchResultContent.basketMatchContent;
                ExploreSearchFragment exploreSearchFragment = (ExploreSearchFragment) holder.basketNavigator;
                ExploreSearchFragment.ExploreListener navigationListener = exploreSearchFragment.listener;
                if (navigationListener != null) {
                    navigationListener.openBasketMatch(basketMatchContent, exploreSearchFragment.getFragmentManager());
                }
            }
        }

        // Runs after whichever branch was taken, even when no listener was called, so each handled
        // tap closes the dropdown.
        holder.searchBar.dismissDropDown();
    }
}
