/*
 * Builds a FavoriteContent holding both favourite teams and favourite competitions from one
 * favourites response. Teams come from teamFavorites and competitions from competitions, each in
 * response order with null entries skipped. A null wrapper, data or list leaves that part empty.
 * Unlike FavoriteCompetitionsMapper, the competition id slot takes the numeric competition id, and
 * the uuid goes only in the uid slot. The work runs under the CacheStore class lock shared with
 * FavoriteCompetitionsMapper.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.favourite.DataFavorite;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.betting.converter.CacheStore;
import app.datetime.InputUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class FavoriteContentMapper implements Function {
    /**
     * Shared instance; apply has no state, so callers can reuse it freely.
     */
    public static final FavoriteContentMapper INSTANCE = new FavoriteContentMapper();

    public FavoriteContentMapper() {}

    /**
     * Input must be a ResponseWrapper carrying DataFavorite data, or null; any other type throws
     * ClassCastException at the casts.
     */
    @Override
    public final Object apply(Object p1) {
        FavoriteContent content;
        synchronized (CacheStore.class) {
            ResponseWrapper wrapper = (ResponseWrapper) p1;
            ArrayList<CompetitionContent> competitions = new ArrayList<CompetitionContent>();
            ArrayList<TeamContent> teams = new ArrayList<TeamContent>();
            if (wrapper != null && wrapper.data != null) {
                // The same Audience value, DEFAULT, is passed to every team built from this
                // response.
                TeamContent.Audience audience = TeamContent.Audience.DEFAULT;
                if (((DataFavorite) wrapper.data).teamFavorites != null) {
                    for (Team team : ((DataFavorite) wrapper.data).teamFavorites) {
                        if (team != null) {
                            String safeUid;
                            // The id is rendered with String.valueOf, so a team id of 42 becomes
                            // "42". The uuid, name and three-letter code each become "" when
                            // empty.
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
                if (((DataFavorite) wrapper.data).competitions != null) {
                    for (CompetitionSearch competition : ((DataFavorite) wrapper.data).competitions) {
                        if (competition != null) {
                            // Area handling matches FavoriteCompetitionsMapper: the default area
                            // when none is given, and null uuid and name when they are empty.
                            AreaContent areaContent = AreaContent.DEFAULT;
                            if (competition.area != null) {
                                String areaId = String.valueOf(competition.area.id);
                                String safeAreaId = InputUtils.isNotEmptyString(areaId) ? areaId : "";
                                String areaUid = competition.area.uuid;
                                String safeAreaUid = InputUtils.isNotEmptyString(areaUid) ? areaUid : null;
                                String areaName = competition.area.name;
                                areaContent = new AreaContent(safeAreaId, safeAreaUid, InputUtils.isNotEmptyString(areaName) ? areaName : null, false, null, null);
                            }
                            String competitionId = String.valueOf(competition.id);
                            String safeCompId = InputUtils.isNotEmptyString(competitionId) ? competitionId : "";
                            String compUid = competition.uuid;
                            String safeCompUid = InputUtils.isNotEmptyString(compUid) ? compUid : "";
                            String compName = competition.name;
                            // For every competition the second label is "", the list is a fresh
                            // mutable one, and all three flags are false.
                            competitions.add(new CompetitionContent(safeCompId, safeCompUid, InputUtils.isNotEmptyString(compName) ? compName : "", "", areaContent, new ArrayList(), false, false, false, null));
                        }
                    }
                }
            }
            // Both lists are new ArrayLists handed to the returned content.
            content = new FavoriteContent(teams, competitions);
        }
        return content;
    }

}
