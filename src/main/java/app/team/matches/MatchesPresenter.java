/*
 * Builds the team matches list. setMatches stores its two lists, turns the first into a section
 * under the results title and the second into a divider plus a section under the fixtures title,
 * each split by competition header rows, and pushes the rows to the view. toggleFavorite changes
 * the favourite in the CompositeFavoriteStore and calls setMatches again with the stored lists.
 */
package app.team.matches;

import android.content.Context;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchRow;
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchesCompetitionRow;
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.favorite.team.CompositeFavoriteStore;

import java.util.ArrayList;
import java.util.List;

public class MatchesPresenter extends BasePresenter<MatchesView> {
    public final Context context;
    /**
     * Both lists start empty, so toggleFavorite before any setMatches rebuilds an empty list.
     */
    public List<MatchContent> fixtures = new ArrayList();
    public final CompositeFavoriteStore helper;
    public List<MatchContent> results = new ArrayList();

    public MatchesPresenter(Context context, CompositeFavoriteStore compositeFavoriteStore) {
        this.context = context;
        this.helper = compositeFavoriteStore;
    }

    /**
     * The first argument is stored as results and the second as fixtures, and toggleFavorite
     * passes them back in that same order.
     */
    public void setMatches(List<MatchContent> list, List<MatchContent> list2) {
        this.results = list;
        this.fixtures = list2;
        List arrayList = new ArrayList();
        // obj holds the competition of the previous row; a header is added whenever it changes, so
        // competitions A, A, B, A give headers A, B, A.
        Object obj = "";
        List arrayList2;
        if (list != null && list.size() > 0) {
            arrayList2 = new ArrayList();
            if (list.size() > 0) {
                arrayList2.add(new TitleRow(R.string.resultats, true));
                for (MatchContent matchContent : list) {
                    // Null matches and those without a competition name add no row; the fourth
                    // argument marks the first match after a header.
                    if (matchContent != null && matchContent.competition.name != null && obj.equals(matchContent.competition.name)) {
                        arrayList2.add(new TeamMatchRow(matchContent, false, false, false, true));
                    } else if (matchContent != null && matchContent.competition.name != null) {
                        // a new competition starts with its own header row
                        obj = matchContent.competition.name;
                        arrayList2.add(new TeamMatchesCompetitionRow(matchContent.competition.name));
                        arrayList2.add(new TeamMatchRow(matchContent, false, false, true, true));
                    }
                }
            }
            arrayList.addAll(arrayList2);
        }
        // Reset so the second section opens with its own competition header even when it continues
        // the first list's last competition.
        obj = "";
        if (list2 != null && list2.size() > 0) {
            arrayList2 = new ArrayList();
            if (list2.size() > 0) {
                // The divider and fixtures title appear only when the second list has matches.
                arrayList2.add(new BlueDividerRow());
                arrayList2.add(new TitleRow(R.string.fixtures_lower, true));
                for (MatchContent matchContent2 : list2) {
                    if (matchContent2 != null && matchContent2.competition.name != null && obj.equals(matchContent2.competition.name)) {
                        // Each row of the second list asks the store whether the match is a
                        // favourite and whether hasScores holds for its two teams.
                        arrayList2.add(new TeamMatchRow(matchContent2, this.helper.isMatchFavorite(matchContent2.sourceName), hasScores(matchContent2.awayTeamId, matchContent2.homeTeamId), false, false));
                    } else if (matchContent2 != null && matchContent2.competition.name != null) {
                        obj = matchContent2.competition.name;
                        arrayList2.add(new TeamMatchesCompetitionRow(matchContent2.competition.name));
                        arrayList2.add(new TeamMatchRow(matchContent2, this.helper.isMatchFavorite(matchContent2.sourceName), hasScores(matchContent2.awayTeamId, matchContent2.homeTeamId), true, false));
                    }
                }
            }
            arrayList.addAll(arrayList2);
        }
        // Rows are built even with no view attached, but are only delivered when one is.
        if (hasView()) {
            this.view.loadRows(arrayList);
            this.view.refresh();
        }
    }

    /**
     * The star of a fixture row: adds or removes the match, tells the view, and rebuilds the rows
     * in the order setMatches was given them.
     */
    public void toggleFavorite(MatchContent matchContent) {
        if (this.helper.isMatchFavorite(matchContent.sourceName)) {
            this.helper.removeMatch(matchContent.sourceName);
            if (hasView()) {
                this.view.onMatchRemoved();
            }
        } else {
            this.helper.addMatch(matchContent.sourceName, matchContent.getMatchDate(), "Team");
            if (hasView()) {
                this.view.onMatchAdded();
            }
        }
        // Rebuilding with the stored lists redraws the star on the toggled row.
        setMatches(this.results, this.fixtures);
    }

    public final boolean hasScores(String str, String str2) {
        CompositeFavoriteStore compositeFavoriteStore = this.helper;
        // True unless either team id is subscribed in the basket store; if the home team is
        // subscribed, the result is false.
        return (compositeFavoriteStore.basketStore.isBasketSubscribed(str) || compositeFavoriteStore.basketStore.isBasketSubscribed(str2)) ? false : true;
    }
}
