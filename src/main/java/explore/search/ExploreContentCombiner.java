/*
 * Merges a football result and a basketball result into one ExploreContent and records it on the
 * presenter. The first argument supplies only teams, competitions, players and matches. The second
 * supplies only the four basketball lists, so any other lists either one carries are dropped.
 * Storing the merged value in presenter.exploreContent lets the favourite toggles rebuild rows
 * later without a new fetch.
 */
package explore.search;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import java.util.ArrayList;
import java.util.List;

public final class ExploreContentCombiner implements io.reactivex.functions.BiFunction {
    public final ExploreSearchPresenter presenter;

    public ExploreContentCombiner(ExploreSearchPresenter exploreSearchPresenter) {
        this.presenter = exploreSearchPresenter;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ExploreSearchPresenter exploreSearchPresenter = this.presenter;
        ExploreContent exploreContent = (ExploreContent) obj;
        ExploreContent exploreContent2 = (ExploreContent) obj2;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ArrayList arrayList7 = new ArrayList();
        ArrayList arrayList8 = new ArrayList();
        // Each null list is swapped for a fresh empty one, so the merged content never holds a
        // null list. For example, 3 football teams and null matches in the first argument, plus
        // null basketTeams in the second, give 3 teams, 0 matches and 0 basketball teams.
        List<TeamContent> list = exploreContent.teams;
        if (list == null) {
            list = arrayList;
        }
        List<CompetitionContent> list2 = exploreContent.competitions;
        if (list2 == null) {
            list2 = arrayList2;
        }
        List<PlayerContent> list3 = exploreContent.players;
        if (list3 == null) {
            list3 = arrayList3;
        }
        List<MatchContent> list4 = exploreContent.matches;
        if (list4 == null) {
            list4 = arrayList4;
        }
        List<BasketTeamContent> list5 = exploreContent2.basketTeams;
        if (list5 == null) {
            list5 = arrayList5;
        }
        List<BasketCompetitionContent> list6 = exploreContent2.basketCompetitions;
        if (list6 == null) {
            list6 = arrayList6;
        }
        List<BasketPlayerContent> list7 = exploreContent2.basketPlayers;
        if (list7 == null) {
            list7 = arrayList7;
        }
        List<BasketMatchContent> list8 = exploreContent2.basketMatches;
        if (list8 == null) {
            list8 = arrayList8;
        }
        // The constructor takes the four football lists, then the four basketball lists, in the
        // order they were read above.
        ExploreContent exploreContent3 = new ExploreContent(list, list2, list3, list4, list5, list6, list7, list8);
        // Replaced on every emission; the value stored here is the same object that is returned
        // downstream.
        exploreSearchPresenter.exploreContent = exploreContent3;
        return exploreContent3;
    }
}
