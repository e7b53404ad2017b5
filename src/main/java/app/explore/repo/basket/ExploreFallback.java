/*
 * Error fallback that maps any Throwable to ExploreContent.EMPTY, used by ExploreContentRequest's
 * onErrorReturn.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import io.reactivex.functions.Function;

public final class ExploreFallback implements Function<Throwable, ExploreContent> {
    /**
     * Shared instance; apply ignores its argument and keeps no state.
     */
    public static final ExploreFallback INSTANCE = new ExploreFallback();

    @Override
    public final ExploreContent apply(Throwable t) {
        return ExploreContent.EMPTY;
    }
}
