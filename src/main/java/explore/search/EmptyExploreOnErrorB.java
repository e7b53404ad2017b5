/*
 * Ignores whatever it is given and returns ExploreContent.EMPTY; it is stateless, so the one
 * INSTANCE serves every caller.
 */
package explore.search;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

public final class EmptyExploreOnErrorB implements io.reactivex.functions.Function {
    public static final EmptyExploreOnErrorB INSTANCE = new EmptyExploreOnErrorB();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return ExploreContent.EMPTY;
    }
}
