/*
 * Stateless shared function that replaces any load failure with ExploreContent.EMPTY, so the
 * stream emits empty content instead of an error.
 */
package explore;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import io.reactivex.functions.Function;

public final class ExploreErrorMapper implements Function<Throwable, ExploreContent> {
    public static final ExploreErrorMapper INSTANCE = new ExploreErrorMapper();

    @Override // io.reactivex.functions.Function
    public final ExploreContent apply(Throwable throwable) {
        return ExploreContent.EMPTY;
    }
}
