/*
 * Maps a favourites response to a FavoriteContent of teams only; competitions are always an
 * immutable empty list. Each non-null Team in teamFavorites becomes a TeamContent with the DEFAULT
 * audience and its numeric id as text. Any empty uuid, name or code becomes "". Unlike the two
 * other favourite mappers, it takes no CacheStore lock.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.favourite.DataFavorite;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.datetime.InputUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FavoriteTeamsMapper implements Function {
    /**
     * Stateless shared instance.
     */
    public static final FavoriteTeamsMapper INSTANCE = new FavoriteTeamsMapper();

    public FavoriteTeamsMapper() {}

    @Override
    public final Object apply(Object p1) {
        // Accepts only a ResponseWrapper with DataFavorite data, or null; a null wrapper or null
        // data gives a content with no teams.
        ResponseWrapper wrapper = (ResponseWrapper) p1;
        ArrayList<TeamContent> teams = new ArrayList<TeamContent>();
        if (wrapper != null && wrapper.data != null) {
            TeamContent.Audience audience = TeamContent.Audience.DEFAULT;
            List<Team> teamFavorites = ((DataFavorite) wrapper.data).teamFavorites;
            if (teamFavorites != null) {
                for (Team team : teamFavorites) {
                    if (team != null) {
                        String safeUid;
                        // A team id of 7 becomes "7"; String.valueOf never returns null, so safeId
                        // is never null.
                        String teamId = String.valueOf(team.id);
                        String safeId = InputUtils.isNotEmptyString(teamId) ? teamId : "";
                        String teamUid = team.uuid;
                        if (InputUtils.isNotEmptyString(teamUid)) {
                            safeUid = teamUid;
                        } else {
                            safeUid = "";
                        }
                        String teamName = team.name;
                        String safeName = InputUtils.isNotEmptyString(teamName) ? teamName : "";
                        String code = team.tlaName;
                        String safeCode = InputUtils.isNotEmptyString(code) ? code : "";
                        teams.add(new TeamContent(safeId, safeUid, safeName, safeCode, audience));
                    }
                }
            }
        }
        return new FavoriteContent(teams, Collections.<CompetitionContent>emptyList());
    }

}
