/*
 * Returns the first competition of a CompetitionsOcId response; it needs a non-null wrapper and
 * data and at least one competition, with no fallback value.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

public final class OcIdMapper implements io.reactivex.functions.Function {
    public static final OcIdMapper INSTANCE = new OcIdMapper();

    @Override
    public final Object apply(Object obj) {
        return ((CompetitionsOcId) ((ResponseWrapper) obj).data).getCompetitions().get(0);
    }
}
