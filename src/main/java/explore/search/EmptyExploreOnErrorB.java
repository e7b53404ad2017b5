package explore.search;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

/**
 * Same empty fallback as EmptyExploreOnErrorA, used for the other source.
 */
public final class EmptyExploreOnErrorB implements k.a.b0.e_2 {
    public static final EmptyExploreOnErrorB INSTANCE = new EmptyExploreOnErrorB();

    @Override // k.a.b0.e_2
    public final Object apply(Object obj) {
        return ExploreContent.EMPTY;
    }
}
