/*
 * Takes a ResponseWrapper holding CompetitionsOcId data and returns the first entry of its matches
 * list. Callers must pass a response whose data is non-null and has at least one match.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.functions.Function;

public final class FirstMatchCopyExtractor implements Function {
    public static final FirstMatchCopyExtractor INSTANCE = new FirstMatchCopyExtractor();

    public FirstMatchCopyExtractor() {}

    @Override
    public final Object apply(Object p1) {
        return ((CompetitionsOcId) ((ResponseWrapper) p1).data).getMatches().get(0);
    }

}
