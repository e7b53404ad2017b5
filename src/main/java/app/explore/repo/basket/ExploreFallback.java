package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import k.a.b0.e_2;

/**
 * Replaces any error with ExploreContent.EMPTY, so subscribers never see the failure itself.
 */
public final class ExploreFallback implements e_2<Throwable, ExploreContent> {
    public static final ExploreFallback INSTANCE = new ExploreFallback();

    @Override
    public final ExploreContent apply(Throwable t) {
        return ExploreContent.EMPTY;
    }
}
