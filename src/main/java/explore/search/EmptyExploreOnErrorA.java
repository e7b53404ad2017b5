package explore.search;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

/**
 * Error fallback that swaps a failure for empty content, so the combined stream still emits.
 */
public final class EmptyExploreOnErrorA implements k.a.b0.e_2 {
    public static final EmptyExploreOnErrorA INSTANCE = new EmptyExploreOnErrorA();

    @Override // k.a.b0.e_2
    public final Object apply(Object obj) {
        return ExploreContent.EMPTY;
    }
}
