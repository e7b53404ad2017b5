/*
 * Turns a favourite football teams result into slot rows, taking two numbers per team from
 * configProvider.basketStore looked up by team name; FavoritesPresenter maps its football-teams
 * request through it.
 */
package app.sport.favorite.presenter;

import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import java.util.ArrayList;
import java.util.List;

import app.content.slot.ScoredContentSlot;
import io.reactivex.functions.Function;

public final class FootballFavoritesMapper implements Function {
    public final FavoritesPresenter presenter;

    public FootballFavoritesMapper(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    /*
     * Maps the favourite football teams to slots. The first team is flagged;
     * an empty-state slot is added when the team list is empty.
     */
    @Override
    public final Object apply(Object resource) {
        FavoritesPresenter presenter = this.presenter;
        FavoriteContent content = (FavoriteContent) resource;

        ArrayList list = new ArrayList<>();

        // A null content or null team list returns an empty list without the type 8 slot.
        if (content != null) {
            List<TeamContent> teams = content.teams;
            if (teams != null) {
                boolean isFirst = true;
                for (TeamContent teamOfTeams : teams) {
                    // isVideoCompatible is evaluated per team: true uses indexOfBasket and
                    // countBasketAll, false uses basketPosition and countBasketTeams.
                    if (presenter.sportFilter.isVideoCompatible()) {
                        list.add(new ScoredContentSlot(3, teamOfTeams,
                                presenter.configProvider.basketStore.indexOfBasket(teamOfTeams.name),
                                presenter.configProvider.basketStore.countBasketAll(), isFirst));
                    } else {
                        list.add(new ScoredContentSlot(3, teamOfTeams,
                                presenter.configProvider.basketStore.basketPosition(teamOfTeams.name),
                                presenter.configProvider.basketStore.countBasketTeams(), isFirst));
                    }
                    isFirst = false;
                }

                // Example: three teams give three type 3 slots, only the first flagged, then 7 and
                // 6, five entries; an empty team list gives the single type 8 slot.
                if (list.size() > 0) {
                    list.add(new ScoredContentSlot(7));
                    list.add(new ScoredContentSlot(6));
                } else {
                    list.add(new ScoredContentSlot(8));
                }
            }
        }

        return list;
    }
}
