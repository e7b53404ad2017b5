/*
 * Mapping step that turns a wrapped explore-teams response into a flat list of team content,
 * leaving the conversion of each entry to ContentMapper.toTeamContents.
 */
package app.basketball.content.mapper;

import app.content.mapper.ContentMapper;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreTeamsList;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class TeamListMapper implements Function {

    public static final TeamListMapper INSTANCE = new TeamListMapper();

    @Override
    public Object apply(Object o) {
        ResponseWrapper<DataExploreTeamsList> responseWrapper = (ResponseWrapper<DataExploreTeamsList>)o;
        List teamsList = new ArrayList<>();
        // A null wrapper, data or teamList leaves the list empty, so callers get an empty list
        // instead of null.
        if (responseWrapper != null && responseWrapper.data != null && responseWrapper.data.teamList != null) {
            teamsList.addAll(ContentMapper.toTeamContents(responseWrapper.data.teamList));
        }
        return teamsList;
    }
}
