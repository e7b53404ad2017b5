/*
 * Converts an explore competitions response into a list of CompetitionContent, one per non-null
 * entry in competitionList, kept in input order. Each entry's area becomes an AreaContent built
 * from its id, uuid and name, or AreaContent.EMPTY when the area is null. The competition uuid
 * fills both of the first two constructor arguments and the name the third, with empty text
 * wherever InputUtils.isNotEmptyString rejects them. A null wrapper, data or list yields an
 * immutable empty list; otherwise a new ArrayList is returned.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.CompetitionExplore;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreCompetitionsList;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompetitionExploreMapper implements io.reactivex.functions.Function {
    public static final CompetitionExploreMapper INSTANCE = new CompetitionExploreMapper();

    @Override
    public final Object apply(Object obj) {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        List result;
        if (responseWrapper != null && ((DataExploreCompetitionsList) responseWrapper.data) != null && ((DataExploreCompetitionsList) responseWrapper.data).competitionList != null) {
            result = new ArrayList();
            List<CompetitionExplore> competitionList = ((DataExploreCompetitionsList) responseWrapper.data).competitionList;
            List competitionContents = new ArrayList<>();
            for (CompetitionExplore competitionExplore : competitionList) {
                // areaId defaults to empty text and areaName to null, and each keeps its default
                // when the area or that field is missing.
                String areaId = "";
                String areaName = null;
                // Null entries are skipped, so the result can be shorter than competitionList.
                if (competitionExplore != null) {
                    AreaContent EMPTY = AreaContent.EMPTY;
                    if (competitionExplore.area != null) {
                        String stringValue = String.valueOf(competitionExplore.area.id);
                        if (InputUtils.isNotEmptyString(stringValue)) {
                            areaId = stringValue;
                        }
                        String areaUuid = competitionExplore.area.uuid;
                        // A rejected uuid is stored as null rather than empty text, unlike areaId.
                        if (!InputUtils.isNotEmptyString(areaUuid)) {
                            areaUuid = null;
                        }
                        String rawAreaName = competitionExplore.area.name;
                        if (InputUtils.isNotEmptyString(rawAreaName)) {
                            areaName = rawAreaName;
                        }
                        // The built area is never marked hidden, so AreaVisibilityFilter keeps it.
                        EMPTY = new AreaContent(areaId, areaUuid, areaName, false, null, null);
                    }
                    // the result is unused; the uuid serves as the id below
                    String.valueOf(competitionExplore.id);
                    // The fourth argument is always empty text, the sixth a fresh empty list, the
                    // three boolean flags false and the last null.
                    competitionContents.add(new CompetitionContent(InputUtils.isNotEmptyString(competitionExplore.uuid) ? competitionExplore.uuid : "", InputUtils.isNotEmptyString(competitionExplore.uuid) ? competitionExplore.uuid : "", InputUtils.isNotEmptyString(competitionExplore.name) ? competitionExplore.name : "", "", EMPTY, new ArrayList(), false, false, false, null));
                }
            }
            result.addAll(competitionContents);
        } else {
            result = Collections.emptyList();
        }
        return result;
    }
}
