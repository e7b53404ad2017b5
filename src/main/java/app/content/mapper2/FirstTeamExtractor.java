/*
 * Returns the first team of a ResponseWrapper whose data is a CompetitionsOcId. The caller must
 * supply non-null data with at least one team.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.functions.Function;

public final class FirstTeamExtractor implements Function {
    public static final FirstTeamExtractor INSTANCE = new FirstTeamExtractor();

    public FirstTeamExtractor() {}

    @Override
    public final Object apply(Object p1) {
        return ((CompetitionsOcId) ((ResponseWrapper) p1).data).getTeams().get(0);
    }

}
