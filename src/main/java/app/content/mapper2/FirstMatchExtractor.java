/*
 * Returns the first match of a ResponseWrapper whose data is a CompetitionsOcId. The caller must
 * supply non-null data with at least one match.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.functions.Function;

public final class FirstMatchExtractor implements Function {
    public static final FirstMatchExtractor INSTANCE = new FirstMatchExtractor();

    public FirstMatchExtractor() {}

    @Override
    public final Object apply(Object p1) {
        return ((CompetitionsOcId) ((ResponseWrapper) p1).data).getMatches().get(0);
    }

}
