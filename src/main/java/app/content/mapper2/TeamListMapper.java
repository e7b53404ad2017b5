/*
 * Turns a response wrapper holding an explore-teams payload into a list of TeamContent, for use as
 * an RxJava function through the shared INSTANCE. A null wrapper, null data or null team list
 * gives an empty list rather than an error, and null team entries are skipped. Each team's uuid,
 * name and three-letter name fall back to "" when InputUtils does not report them as non-empty,
 * and its type string picks the audience.
 */
package app.content.mapper2;

import app.datetime.InputUtils;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreTeamsList;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class TeamListMapper implements Function {
    public static final TeamListMapper INSTANCE = new TeamListMapper();

    @Override
    public final Object apply(Object obj) {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        // The result list is created up front so every path returns a list, never null.
        ArrayList arrayList = new ArrayList();
        if (responseWrapper != null) {
            Object data = responseWrapper.data;
            if (data != null) {
                // Casting assumes the payload is a DataExploreTeamsList; any other data type
                // throws ClassCastException here.
                List<Team> teamList = ((DataExploreTeamsList) data).teamList;
                if (teamList != null) {
                    TeamContent.Audience defaultAudience = TeamContent.Audience.DEFAULT;
                    ArrayList arrayList2 = new ArrayList();
                    if (teamList != null) {
                        for (Team team : teamList) {
                            if (team != null) {
                                String.valueOf(team.id);
                                String uuid = team.uuid;
                                // The uuid fills both the id and the uuid of the content
                                String teamId = InputUtils.isNotEmptyString(uuid) ? uuid : "";
                                String teamUuid = InputUtils.isNotEmptyString(uuid) ? uuid : "";
                                String name = team.name;
                                String teamName = InputUtils.isNotEmptyString(name) ? name : "";
                                String tlaName = team.tlaName;
                                String teamTlaName = InputUtils.isNotEmptyString(tlaName) ? tlaName : "";
                                String type = team.type;
                                TeamContent.Audience audience;
                                if (InputUtils.isNotEmptyString(type)) {
                                    type.hashCode();
                                    // Matching is exact and case-sensitive: "women" gives WOMEN,
                                    // "youth" gives YOUTH, while "Women" or any other value falls
                                    // back to DEFAULT.
                                    if (type.equals("women")) {
                                        audience = TeamContent.Audience.WOMEN;
                                    } else if (type.equals("youth")) {
                                        audience = TeamContent.Audience.YOUTH;
                                    } else {
                                        audience = defaultAudience;
                                    }
                                } else {
                                    audience = defaultAudience;
                                }
                                // One TeamContent is added per non-null team, keeping the input
                                // order.
                                arrayList2.add(new TeamContent(teamId, teamUuid, teamName, teamTlaName, audience));
                            }
                        }
                    }
                    // Only the mapped teams are copied into the result, so a list of all-null
                    // entries yields an empty list.
                    arrayList.addAll(arrayList2);
                }
            }
        }
        return arrayList;
    }
}
